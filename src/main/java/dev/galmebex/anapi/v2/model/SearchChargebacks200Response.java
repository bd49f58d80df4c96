/*
 * One page of a chargeback search: the rows in result and, while more rows remain, the token that
 * fetches the next page.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Found chargebacks
 */
public class SearchChargebacks200Response {

    /**
     * Null on the last page; otherwise, as ChargebacksService fills it, the decimal offset of the
     * next page's first row.
     */
    private String continuationToken;

    private List<Chargeback> result;

    public SearchChargebacks200Response continuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
        return this;
    }

    @JsonProperty("continuationToken")
    public String getContinuationToken() {
        return continuationToken;
    }

    public SearchChargebacks200Response result(List<Chargeback> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<Chargeback> getResult() {
        return result;
    }

}

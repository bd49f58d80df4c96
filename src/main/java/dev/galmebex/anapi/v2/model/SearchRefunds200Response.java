/*
 * One page of a refund search: result holds the found refunds and continuationToken the value a
 * client sends back for the following page.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Found refunds
 */
public class SearchRefunds200Response {

    private String continuationToken;

    private List<Refund> result;

    /**
     * Returns the same instance, so both fields can be set in one chain.
     */
    public SearchRefunds200Response continuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
        return this;
    }

    @JsonProperty("continuationToken")
    public String getContinuationToken() {
        return continuationToken;
    }

    public SearchRefunds200Response result(List<Refund> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<Refund> getResult() {
        return result;
    }

}

/*
 * Wraps per-currency payment counts in one result list. The list is kept by reference and stays
 * null until result() is called.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Counts by currency
 */
public class GetPaymentsCount200Response {

    private List<CountResult> result;

    public GetPaymentsCount200Response result(List<CountResult> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<CountResult> getResult() {
        return result;
    }

}

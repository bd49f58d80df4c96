/*
 * Wraps the error shares in one result list. Its elements are the same ErrorDistribution type that
 * the sub-error response uses.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Error distribution
 */
public class GetPaymentsErrorDistribution200Response {

    private List<ErrorDistribution> result;

    public GetPaymentsErrorDistribution200Response result(List<ErrorDistribution> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<ErrorDistribution> getResult() {
        return result;
    }

}

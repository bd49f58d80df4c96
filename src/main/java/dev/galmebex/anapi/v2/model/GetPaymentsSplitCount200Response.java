/*
 * Wraps counts split by time interval in one result list of SplitCountResult. The list is kept by
 * reference and stays null until set.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Counts split by time bucket
 */
public class GetPaymentsSplitCount200Response {

    private List<SplitCountResult> result;

    public GetPaymentsSplitCount200Response result(List<SplitCountResult> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<SplitCountResult> getResult() {
        return result;
    }

}

/*
 * Wraps amounts split by time interval in one result list of SplitAmountResult. The list is kept
 * by reference and stays null until it is set.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Amounts split by time bucket
 */
public class GetPaymentsSplitAmount200Response {

    private List<SplitAmountResult> result;

    public GetPaymentsSplitAmount200Response result(List<SplitAmountResult> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<SplitAmountResult> getResult() {
        return result;
    }

}

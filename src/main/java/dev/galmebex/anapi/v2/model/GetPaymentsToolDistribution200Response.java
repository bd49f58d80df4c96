/*
 * Wraps per-tool usage shares in one result list of PaymentToolDistribution. The list is kept by
 * reference and stays null until result() is called.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Payment tool distribution
 */
public class GetPaymentsToolDistribution200Response {

    private List<PaymentToolDistribution> result;

    public GetPaymentsToolDistribution200Response result(List<PaymentToolDistribution> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<PaymentToolDistribution> getResult() {
        return result;
    }

}

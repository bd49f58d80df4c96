/*
 * Wraps per-currency amounts in one result list. The analytics delegate uses it for average,
 * crediting, balance, turnover and refund amounts.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Amounts by currency
 */
public class GetPaymentsAmount200Response {

    private List<AmountResult> result;

    public GetPaymentsAmount200Response result(List<AmountResult> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<AmountResult> getResult() {
        return result;
    }

}

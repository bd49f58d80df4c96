/*
 * Pairs one amount with its currency code. Each fluent method stores its argument unchecked and
 * returns this for chaining, and each getter names the JSON property it fills; unset fields stay
 * null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Amount in one currency
 */
public class AmountResult {

    private Long amount;

    private String currency;

    public AmountResult amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    public AmountResult currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

}

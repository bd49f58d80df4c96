/*
 * Pairs a count of payments with its currency code. The fluent methods store their argument and
 * return this for chaining, and an unset count stays null, not zero.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Count in one currency
 */
public class CountResult {

    private Long count;

    private String currency;

    public CountResult count(Long count) {
        this.count = count;
        return this;
    }

    @JsonProperty("count")
    public Long getCount() {
        return count;
    }

    public CountResult currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

}

/*
 * Gives the share of payments, in percents, made with one named payment tool. The fluent methods
 * store their argument and return this, and unset fields stay null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Share of payments made with one payment tool
 */
public class PaymentToolDistribution {

    private String name;

    private Double percents;

    public PaymentToolDistribution name(String name) {
        this.name = name;
        return this;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public PaymentToolDistribution percents(Double percents) {
        this.percents = percents;
        return this;
    }

    @JsonProperty("percents")
    public Double getPercents() {
        return percents;
    }

}

/*
 * Gives one error's share in percents together with its sub-errors. Fluent methods store their
 * argument and return this, and the getters name the JSON properties.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Share of failed payments with one error, with its sub-errors
 */
public class ErrorDistribution {

    private String error;

    private Double percents;

    /**
     * Holds objects of this same type, so the tree may nest to any depth. The list is kept by
     * reference, not copied, and stays null when unset.
     */
    private List<ErrorDistribution> subErrors;

    public ErrorDistribution error(String error) {
        this.error = error;
        return this;
    }

    @JsonProperty("error")
    public String getError() {
        return error;
    }

    public ErrorDistribution percents(Double percents) {
        this.percents = percents;
        return this;
    }

    @JsonProperty("percents")
    public Double getPercents() {
        return percents;
    }

    public ErrorDistribution subErrors(List<ErrorDistribution> subErrors) {
        this.subErrors = subErrors;
        return this;
    }

    @JsonProperty("subErrors")
    public List<ErrorDistribution> getSubErrors() {
        return subErrors;
    }

}

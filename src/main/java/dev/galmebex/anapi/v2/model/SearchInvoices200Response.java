/*
 * One page of an invoice search, holding the found invoices and the token used to ask for the
 * rest; each fluent method sets one field and returns this for chaining.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Found invoices
 */
public class SearchInvoices200Response {

    private String continuationToken;

    /**
     * The caller's list, kept as passed.
     */
    private List<Invoice> result;

    public SearchInvoices200Response continuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
        return this;
    }

    @JsonProperty("continuationToken")
    public String getContinuationToken() {
        return continuationToken;
    }

    public SearchInvoices200Response result(List<Invoice> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<Invoice> getResult() {
        return result;
    }

}

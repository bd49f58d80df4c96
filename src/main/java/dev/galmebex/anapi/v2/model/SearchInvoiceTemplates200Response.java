/*
 * One page of an invoice template search: the matching templates in result and a continuation
 * token. Each is set by a chaining method that returns this and read through a @JsonProperty
 * getter.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Found invoice templates
 */
public class SearchInvoiceTemplates200Response {

    private String continuationToken;

    /**
     * Stores the given list itself, not a copy.
     */
    private List<InvoiceTemplate> result;

    public SearchInvoiceTemplates200Response continuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
        return this;
    }

    @JsonProperty("continuationToken")
    public String getContinuationToken() {
        return continuationToken;
    }

    public SearchInvoiceTemplates200Response result(List<InvoiceTemplate> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<InvoiceTemplate> getResult() {
        return result;
    }

}

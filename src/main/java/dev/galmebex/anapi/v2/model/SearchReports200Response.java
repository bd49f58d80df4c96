/*
 * One page of a report search, with the found Report objects in result and a token for the next
 * page; fields stay null until their chaining method is called.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Found reports
 */
public class SearchReports200Response {

    private String continuationToken;

    private List<Report> result;

    public SearchReports200Response continuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
        return this;
    }

    @JsonProperty("continuationToken")
    public String getContinuationToken() {
        return continuationToken;
    }

    /**
     * Keeps the passed list by reference.
     */
    public SearchReports200Response result(List<Report> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<Report> getResult() {
        return result;
    }

}

/*
 * Error body of a rejected report search: a short code and a human-readable message, each set by a
 * chaining method and read as the JSON properties code and message.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error in reports search request
 */
public class SearchReports400Response {

    private String code;

    private String message;

    public SearchReports400Response code(String code) {
        this.code = code;
        return this;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    public SearchReports400Response message(String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}

/*
 * Error body with a code and a message; Filters.invalidToken sends it with status 400, code
 * invalidRequest and a message saying the continuation token must be a non-negative integer.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error in search request
 */
public class SearchRequestError {

    private String code;

    private String message;

    public SearchRequestError code(String code) {
        this.code = code;
        return this;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    public SearchRequestError message(String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}

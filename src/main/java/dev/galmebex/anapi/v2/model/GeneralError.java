/*
 * Error body holding only a message, set fluently and read back under the JSON name message.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * General error
 */
public class GeneralError {

    private String message;

    public GeneralError message(String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}

/*
 * Error body with a code and a message. ApiExceptionHandler fills it with the code invalidRequest
 * and the constraint violation's message for its 400 answers.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Logic error
 */
public class DefaultLogicError {

    private String code;

    private String message;

    public DefaultLogicError code(String code) {
        this.code = code;
        return this;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    public DefaultLogicError message(String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}

/*
 * Error body of a report request, holding a code and a message. Each fluent method stores its
 * argument and returns this, and each getter names its JSON property; unset fields stay null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error in report request
 */
public class CreateReport400Response {

    private String code;

    private String message;

    public CreateReport400Response code(String code) {
        this.code = code;
        return this;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    public CreateReport400Response message(String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}

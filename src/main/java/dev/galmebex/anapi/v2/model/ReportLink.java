/*
 * Holds one download URL, set by the chaining url() method and read as JSON property url.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Link to download a report file
 */
public class ReportLink {

    private String url;

    public ReportLink url(String url) {
        this.url = url;
        return this;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

}

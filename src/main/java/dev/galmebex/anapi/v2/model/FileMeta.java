/*
 * Describes one file by its id and filename. Each fluent method stores its argument and returns
 * this, and each getter names its JSON property.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * File of a report
 */
public class FileMeta {

    private String id;

    private String filename;

    public FileMeta id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public FileMeta filename(String filename) {
        this.filename = filename;
        return this;
    }

    @JsonProperty("filename")
    public String getFilename() {
        return filename;
    }

}

/*
 * Carries one report's metadata as a mutable bean. Each fluent method stores its argument and
 * returns the same instance, so calls chain, and each getter's @JsonProperty gives the JSON name
 * of its field. Every field stays null until its method is called.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Report
 */
public class Report {

    private Long id;

    private OffsetDateTime createdAt;

    private OffsetDateTime fromTime;

    private OffsetDateTime toTime;

    private String shopID;

    private String reportType;

    private String status;

    /**
     * Holds the very list passed to files(), not a copy, so later changes to that list show
     * through getFiles().
     */
    private List<FileMeta> files;

    /**
     * Returns this rather than a new object, so a chain such as new Report().id(1L).status(s)
     * builds one instance.
     */
    public Report id(Long id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    public Report createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("createdAt")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public Report fromTime(OffsetDateTime fromTime) {
        this.fromTime = fromTime;
        return this;
    }

    @JsonProperty("fromTime")
    public OffsetDateTime getFromTime() {
        return fromTime;
    }

    public Report toTime(OffsetDateTime toTime) {
        this.toTime = toTime;
        return this;
    }

    @JsonProperty("toTime")
    public OffsetDateTime getToTime() {
        return toTime;
    }

    public Report shopID(String shopID) {
        this.shopID = shopID;
        return this;
    }

    @JsonProperty("shopID")
    public String getShopID() {
        return shopID;
    }

    public Report reportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    @JsonProperty("reportType")
    public String getReportType() {
        return reportType;
    }

    public Report status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public Report files(List<FileMeta> files) {
        this.files = files;
        return this;
    }

    @JsonProperty("files")
    public List<FileMeta> getFiles() {
        return files;
    }

}

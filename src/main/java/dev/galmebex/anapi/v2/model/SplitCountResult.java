/*
 * How many payments of one currency and one status fall in one time bucket, as
 * getPaymentsSplitCount fills it; every status is counted, each in its own row.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Count in one currency and status within one time bucket
 */
public class SplitCountResult {

    private String currency;

    private String status;

    /**
     * Bucket start in UTC epoch milliseconds; with unit day it is a whole multiple of 86400000.
     */
    private Long offset;

    /**
     * At least 1, since a bucket with no payments yields no row.
     */
    private Long count;

    public SplitCountResult currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public SplitCountResult status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public SplitCountResult offset(Long offset) {
        this.offset = offset;
        return this;
    }

    @JsonProperty("offset")
    public Long getOffset() {
        return offset;
    }

    public SplitCountResult count(Long count) {
        this.count = count;
        return this;
    }

    @JsonProperty("count")
    public Long getCount() {
        return count;
    }

}

/*
 * One currency's amount within one time bucket, as getPaymentsSplitAmount reads it: the sum of
 * captured payments in that currency whose created_at falls in the bucket.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Amount in one currency within one time bucket
 */
public class SplitAmountResult {

    private String currency;

    /**
     * Bucket start in UTC epoch milliseconds, so it aligns to the split unit: with hour, it is a
     * whole multiple of 3600000.
     */
    private Long offset;

    private Long amount;

    public SplitAmountResult currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public SplitAmountResult offset(Long offset) {
        this.offset = offset;
        return this;
    }

    @JsonProperty("offset")
    public Long getOffset() {
        return offset;
    }

    public SplitAmountResult amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

}

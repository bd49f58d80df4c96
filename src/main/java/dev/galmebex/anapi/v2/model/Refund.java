/*
 * Carries one refund: the ids of its invoice, payment and shop, its creation time, its amount and
 * currency, its status, reason and external id. Each fluent method stores its argument without
 * checks and returns this, so an instance can be built in one chained expression. The annotated
 * getters give the JSON property names, and any field never set stays null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;

/**
 * Refund
 */
public class Refund {

    private String id;

    private String invoiceID;

    private String paymentID;

    private String shopID;

    private OffsetDateTime createdAt;

    /**
     * Boxed Long, so a refund built without amount() carries null rather than zero.
     */
    private Long amount;

    private String currency;

    /**
     * Free string; no check against a set of statuses is made here.
     */
    private String status;

    /**
     * Free text stored and written out as given.
     */
    private String reason;

    /**
     * Written out under the JSON name externalID and stored as given, with no check for
     * uniqueness.
     */
    private String externalID;

    public Refund id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public Refund invoiceID(String invoiceID) {
        this.invoiceID = invoiceID;
        return this;
    }

    @JsonProperty("invoiceID")
    public String getInvoiceID() {
        return invoiceID;
    }

    public Refund paymentID(String paymentID) {
        this.paymentID = paymentID;
        return this;
    }

    @JsonProperty("paymentID")
    public String getPaymentID() {
        return paymentID;
    }

    public Refund shopID(String shopID) {
        this.shopID = shopID;
        return this;
    }

    @JsonProperty("shopID")
    public String getShopID() {
        return shopID;
    }

    public Refund createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("createdAt")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public Refund amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    public Refund currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public Refund status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public Refund reason(String reason) {
        this.reason = reason;
        return this;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    public Refund externalID(String externalID) {
        this.externalID = externalID;
        return this;
    }

    @JsonProperty("externalID")
    public String getExternalID() {
        return externalID;
    }

}

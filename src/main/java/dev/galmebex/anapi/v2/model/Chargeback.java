/*
 * Carries one chargeback: the ids of its invoice, payment and shop, its creation time, its amount
 * and currency, and its status, stage and category. Each fluent method stores its argument without
 * checks and returns this, so an instance can be built in one chained expression. The annotated
 * getters give the JSON property names, and any field never set stays null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;

/**
 * Chargeback
 */
public class Chargeback {

    private String id;

    private String invoiceID;

    private String paymentID;

    private String shopID;

    /**
     * Kept with whatever offset it was given; nothing here converts it.
     */
    private OffsetDateTime createdAt;

    /**
     * Boxed Long, so a chargeback built without amount() carries null rather than zero.
     */
    private Long amount;

    private String currency;

    /**
     * Status, stage and category are plain strings with no check against a set of values, so
     * whatever is passed in is written out as is.
     */
    private String status;

    private String stage;

    private String category;

    public Chargeback id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public Chargeback invoiceID(String invoiceID) {
        this.invoiceID = invoiceID;
        return this;
    }

    @JsonProperty("invoiceID")
    public String getInvoiceID() {
        return invoiceID;
    }

    public Chargeback paymentID(String paymentID) {
        this.paymentID = paymentID;
        return this;
    }

    @JsonProperty("paymentID")
    public String getPaymentID() {
        return paymentID;
    }

    public Chargeback shopID(String shopID) {
        this.shopID = shopID;
        return this;
    }

    @JsonProperty("shopID")
    public String getShopID() {
        return shopID;
    }

    public Chargeback createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("createdAt")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public Chargeback amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    public Chargeback currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public Chargeback status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public Chargeback stage(String stage) {
        this.stage = stage;
        return this;
    }

    @JsonProperty("stage")
    public String getStage() {
        return stage;
    }

    public Chargeback category(String category) {
        this.category = category;
        return this;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

}

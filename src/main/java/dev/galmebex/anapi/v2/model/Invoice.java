/*
 * Carries one invoice: its id, shop, creation and due times, amount and currency, status, product,
 * description and external id. Each fluent method stores its argument without checks and returns
 * this, so an instance can be built in one chained expression. The annotated getters give the JSON
 * property names, and any field never set stays null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;

/**
 * Invoice
 */
public class Invoice {

    private String id;

    private String shopID;

    private OffsetDateTime createdAt;

    /**
     * A separate time from createdAt; nothing here checks that it falls after it.
     */
    private OffsetDateTime dueDate;

    /**
     * Boxed Long, so an invoice built without amount() carries null rather than zero.
     */
    private Long amount;

    private String currency;

    /**
     * Free string; no check against a set of statuses is made here.
     */
    private String status;

    private String product;

    private String description;

    /**
     * Written out under the JSON name externalID and stored as given, with no check for
     * uniqueness.
     */
    private String externalID;

    public Invoice id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public Invoice shopID(String shopID) {
        this.shopID = shopID;
        return this;
    }

    @JsonProperty("shopID")
    public String getShopID() {
        return shopID;
    }

    public Invoice createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("createdAt")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public Invoice dueDate(OffsetDateTime dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    @JsonProperty("dueDate")
    public OffsetDateTime getDueDate() {
        return dueDate;
    }

    public Invoice amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    public Invoice currency(String currency) {
        this.currency = currency;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public Invoice status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public Invoice product(String product) {
        this.product = product;
        return this;
    }

    @JsonProperty("product")
    public String getProduct() {
        return product;
    }

    public Invoice description(String description) {
        this.description = description;
        return this;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public Invoice externalID(String externalID) {
        this.externalID = externalID;
        return this;
    }

    @JsonProperty("externalID")
    public String getExternalID() {
        return externalID;
    }

}

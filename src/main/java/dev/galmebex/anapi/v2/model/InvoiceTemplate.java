/*
 * Carries one invoice template: its id, shop, creation time, name, product, description, status
 * and the end of its validity. Each fluent method stores its argument without checks and returns
 * this for chaining. The annotated getters give the JSON property names, and fields never set stay
 * null.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;

/**
 * Invoice template
 */
public class InvoiceTemplate {

    private String id;

    private String shopID;

    private OffsetDateTime createdAt;

    /**
     * Name, product and description are all free strings stored as given, with no length or
     * content checks here.
     */
    private String name;

    private String product;

    private String description;

    /**
     * Free string, not checked against a set of statuses.
     */
    private String status;

    /**
     * Separate from createdAt; nothing here checks that it falls after it or that it lies in the
     * future.
     */
    private OffsetDateTime validUntil;

    public InvoiceTemplate id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public InvoiceTemplate shopID(String shopID) {
        this.shopID = shopID;
        return this;
    }

    @JsonProperty("shopID")
    public String getShopID() {
        return shopID;
    }

    public InvoiceTemplate createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @JsonProperty("createdAt")
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public InvoiceTemplate name(String name) {
        this.name = name;
        return this;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public InvoiceTemplate product(String product) {
        this.product = product;
        return this;
    }

    @JsonProperty("product")
    public String getProduct() {
        return product;
    }

    public InvoiceTemplate description(String description) {
        this.description = description;
        return this;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public InvoiceTemplate status(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public InvoiceTemplate validUntil(OffsetDateTime validUntil) {
        this.validUntil = validUntil;
        return this;
    }

    @JsonProperty("validUntil")
    public OffsetDateTime getValidUntil() {
        return validUntil;
    }

}

/*
 * One shop's amounts: AnalyticsService.getCurrentShopBalances sets id to the shop's id and
 * amountResults to a one-element list holding that shop's balance and currency.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Amounts of one shop
 */
public class ShopAmountResult {

    private String id;

    /**
     * Null until amountResults() is called; the list is kept as passed.
     */
    private List<AmountResult> amountResults;

    public ShopAmountResult id(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public ShopAmountResult amountResults(List<AmountResult> amountResults) {
        this.amountResults = amountResults;
        return this;
    }

    @JsonProperty("amountResults")
    public List<AmountResult> getAmountResults() {
        return amountResults;
    }

}

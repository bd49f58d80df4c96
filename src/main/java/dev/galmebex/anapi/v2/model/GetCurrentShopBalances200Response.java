/*
 * Wraps balances per shop in one result list of ShopAmountResult. The list is kept by reference
 * and stays null until result() is called.
 */
package dev.galmebex.anapi.v2.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Balances by shop
 */
public class GetCurrentShopBalances200Response {

    private List<ShopAmountResult> result;

    public GetCurrentShopBalances200Response result(List<ShopAmountResult> result) {
        this.result = result;
        return this;
    }

    @JsonProperty("result")
    public List<ShopAmountResult> getResult() {
        return result;
    }

}

package com.android.billingclient.api;

/** Stand-in for Google Play Billing's SkuDetails: a product the store offers, by its id. */
public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() { return sku; }
}

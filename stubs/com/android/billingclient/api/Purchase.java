package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's Purchase (no billing service here): the members this app reads. */
public class Purchase {
    private final String sku;
    private final long purchaseTime;
    private final boolean autoRenewing;

    /**
     * Play Billing builds a Purchase from its JSON and signature instead.
     */
    public Purchase(String sku, long purchaseTime, boolean autoRenewing) {
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() { return sku; }

    public long getPurchaseTime() { return purchaseTime; }

    public boolean isAutoRenewing() { return autoRenewing; }

    /** What queryPurchases answers: a response code and the purchases owned. */
    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchasesList;

        PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() { return responseCode; }

        public List<Purchase> getPurchasesList() { return purchasesList; }
    }
}

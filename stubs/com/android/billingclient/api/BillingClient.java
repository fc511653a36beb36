package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play Billing's BillingClient (there is no Play Store here). It answers
 * unpaid: it owns no purchase, and a purchase flow ends as cancelled by the user. Plans are the
 * product ids asked for, with no price. Only a test's own call to setTestPurchase gives it a
 * purchase (owned, and what a flow for that product ends with); setTestPrice names a price.
 */
public class BillingClient {
    private static Purchase testPurchase;
    private static final Map<String, String> testPrices = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchase the store reports as owned (null: none). */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    /** For tests only: the price the store names for a product (null: none, as by default). */
    public static void setTestPrice(String sku, String price) {
        testPrices.put(sku, price);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup is reported before startConnection returns; Play Billing reports it later,
        // asynchronously.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponseCode.SERVICE_DISCONNECTED, null);
        }
        List<Purchase> owned = testPurchase == null ? Collections.<Purchase>emptyList() : Collections.singletonList(testPurchase);
        return new Purchase.PurchasesResult(BillingResponseCode.OK, owned);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, testPrices.get(sku)));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /**
     * The flow ends at once: with a test's purchase of this product the listener hears it bought,
     * otherwise USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // The listener hears the outcome before launchBillingFlow returns; Play Billing calls it
        // only after its purchase screen closes.
        if (testPurchase != null && testPurchase.getSku().equals(params.skuDetails.getSku())) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(testPurchase));
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}

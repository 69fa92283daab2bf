/*
 * Stand-in for the Play billing library, which no registry reachable here serves (see
 * BillingClient).
 */
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;
    final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}

/*
 * Stand-in for the Play billing library, which no registry reachable here serves (see
 * BillingClient).
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String product;
    final String type;
    private final String purchaseToken;

    Purchase(String product, String type, String purchaseToken) {
        this.product = product;
        this.type = type;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}

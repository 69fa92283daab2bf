/*
 * Stand-in for the Play billing library, which no registry reachable here serves (see
 * BillingClient).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

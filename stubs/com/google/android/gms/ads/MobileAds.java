/*
 * Stand-in for the mobile ads SDK, which no registry reachable here serves, and no ad server
 * can be reached: every load ends in a failed load (no fill) on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}

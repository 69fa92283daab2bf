package com.example.main.drpubulksmsprofessional;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad for the contact-us screens and the privacy page.
 */
public class AdMethod {

    /**
     * Loads a native ad into frameLayout and shows linearads3 once one arrives. Without an ad
     * both stay as the caller left them, hidden.
     */
    public static void ShowAds(Activity activity, FrameLayout frameLayout, LinearLayout linearads3) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.natives))
                .forNativeAd(nativeAd -> {
                    // Inflated with no parent, so the frame supplies the layout params when the
                    // view is added below.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    Description.populateNativeAdView(nativeAd, adView);
                    // Clears any earlier ad first, so a second load replaces the shown ad rather
                    // than stacking on it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    // Reached only when an ad has arrived; a failed load never shows the row.
                    linearads3.setVisibility(View.VISIBLE);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}

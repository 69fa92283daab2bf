/*
 * Stand-in for the mobile ads SDK, which no registry reachable here serves, and no ad server
 * can be reached: every load ends in a failed load (no fill) on the main looper.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

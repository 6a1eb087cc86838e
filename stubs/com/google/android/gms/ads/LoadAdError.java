// Stand-in for the Google Mobile Ads SDK (no reachable registry serves it): only what AppOpenManager uses.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): an interstitial ad. A load serves no ad; only a test hands one in with serveAd().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** No fill. */
    public void loadAd(AdRequest request) {
        if (listener != null) listener.onAdFailedToLoad(3);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The ad is used up and closed. */
    public void show() {
        // The real ad closes only when the user dismisses it. Here onAdClosed fires at once,
        // whether or not an ad was loaded.
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }

    /** Test hook: an ad arrives, as the network would serve one. */
    public void serveAd() {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the native ad loader. A load serves no ad (the ad listener hears of the failure) unless a
// test handed one in through c.e.b.a.g.a.yl2.servedAd.
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.a.g.a.yl2;

public class AdLoader {
    public final Context context;
    public final yl2 builder;

    public AdLoader(Context context, yl2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Unlike the real loader, which answers later on the main thread, this one answers inside
        // loadAd, before it returns.
        if (yl2.servedAd != null && builder.adLoaded != null) {
            builder.adLoaded.listener.onUnifiedNativeAdLoaded(yl2.servedAd);
        } else if (builder.adListener != null) {
            builder.adListener.listener.onAdFailedToLoad(3);
        }
    }
}

/*
 * Builds and loads the interstitial kept in InterstitialAds. init creates it with the unit id from
 * preferences. loadAd, which needs init to have run, forwards the SDK's callbacks to a Listener
 * and requests an ad.
 */
package com.app.base.common.ads;

import android.content.Context;

import app.mods.maps.shaders.ads.InterstitialAds;

import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The app's one interstitial: made with the "Inter" unit id and loaded at launch. */
public class AdsManager {

    public interface Listener {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();
    }

    public static void init(Context context) {
        InterstitialAds.interstitialAd = new InterstitialAd(context);
        // A missing "Inter" preference gives an empty unit id.
        InterstitialAds.interstitialAd.setAdUnitId(TopMain.preferences.getString("Inter", ""));
    }

    public static void loadAd(Context context, final Listener listener) {
        InterstitialAd interstitialAd = InterstitialAds.interstitialAd;
        // Each call replaces the previous ad listener, so only the latest Listener hears
        // callbacks; the failure's error code is dropped.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailed();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

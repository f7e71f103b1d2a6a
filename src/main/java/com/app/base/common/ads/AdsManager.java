package com.app.base.common.ads;

import android.content.Context;

import app.mods.maps.shaders.ads.InterstitialAds;
import c.e.b.a.a.c;
import c.e.b.a.a.e_2;
import c.e.b.a.a.k;

import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;

/** The app's one interstitial: made with the "Inter" unit id and loaded at launch. */
public class AdsManager {

    public interface Listener {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();
    }

    public static void init(Context context) {
        InterstitialAds.interstitialAd = new k(context);
        InterstitialAds.interstitialAd.a(TopMain.preferences.getString("Inter", ""));
    }

    public static void loadAd(Context context, final Listener listener) {
        k interstitialAd = InterstitialAds.interstitialAd;
        interstitialAd.a(new c() {
            @Override
            public void d() {
                listener.onAdLoaded();
            }

            @Override
            public void a(int errorCode) {
                listener.onAdFailed();
            }

            @Override
            public void a() {
                listener.onAdClosed();
            }
        });
        interstitialAd.a(new e_2.a_2().a());
    }
}

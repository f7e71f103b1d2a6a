package app.mods.maps.shaders.ads;

import android.app.Activity;

import c.e.b.a.a.k;

/** Holds the interstitial that AdsManager loads at launch; the detail screen shows it on leaving. */
public class InterstitialAds {
    public static k interstitialAd;

    public static void show(Activity activity) {
        interstitialAd.b();
    }
}

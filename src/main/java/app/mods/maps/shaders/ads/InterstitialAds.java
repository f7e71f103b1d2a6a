/*
 * Keeps one interstitial in a static field: AdsManager.init fills it, and show displays it, so
 * init must run before show.
 */
package app.mods.maps.shaders.ads;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/** Holds the interstitial that AdsManager loads at launch; the detail screen shows it on leaving. */
public class InterstitialAds {
    public static InterstitialAd interstitialAd;

    public static void show(Activity activity) {
        interstitialAd.show();
    }
}

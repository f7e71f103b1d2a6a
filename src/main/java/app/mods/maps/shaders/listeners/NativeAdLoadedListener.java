/*
 * Puts each newly loaded native ad on the home screen. It replaces the activity's nativeAd, builds
 * an ad view from the native_ad layout, fills it and swaps it into the frame.
 */
package app.mods.maps.shaders.listeners;

import android.view.ViewGroup;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_first;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Shows a loaded native ad on the home screen, in place of the one before. */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Shaders_first activity;

    public NativeAdLoadedListener(Shaders_first activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad is destroyed before its reference is dropped, since the activity keeps
        // only the newest one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        ViewGroup frame = activity.findViewById(R.id.native_ad_frame);
        // The view is inflated against the frame without attaching, so it gets the frame's layout
        // params; removeAllViews below leaves exactly one ad view in the frame.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad, frame, false);
        activity.populateNativeAdView(ad, adView);
        frame.removeAllViews();
        frame.addView(adView);
    }
}

/*
 * Reacts to a failed native ad load by hiding the home screen's ad frame; the error code is not
 * used.
 */
package app.mods.maps.shaders.listeners;

import android.view.View;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_first;
import com.google.android.gms.ads.AdListener;

/** The home screen's native ad listener: when no ad loads, the home screen goes on without its slot. */
public class NativeAdListener extends AdListener {
    public final Shaders_first activity;

    public NativeAdListener(Shaders_first activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty frame takes no space in the layout.
        activity.findViewById(R.id.native_ad_frame).setVisibility(View.GONE);
    }
}

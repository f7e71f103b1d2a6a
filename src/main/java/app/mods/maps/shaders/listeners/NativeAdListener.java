package app.mods.maps.shaders.listeners;

import android.view.View;

import c.e.b.a.a.c;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_first;

/** The home screen's native ad listener: when no ad loads, the home screen goes on without its slot. */
public class NativeAdListener extends c {
    public final Shaders_first activity;

    public NativeAdListener(Shaders_first activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        activity.findViewById(R.id.native_ad_frame).setVisibility(View.GONE);
    }
}

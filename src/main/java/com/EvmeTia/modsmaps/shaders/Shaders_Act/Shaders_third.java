/*
 * Shows the instructions screen opened from Shaders_first: onCreate places either a Google Mobile
 * Ads banner or a Unity banner, chosen by the stored "boolean" preference, and makes the close
 * view finish the activity. Because Shaders_first stays open when starting this screen, finishing
 * returns to it.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Shaders_third extends AppCompatActivity {
    public LinearLayout unityLayout;
    public LinearLayout admobLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shaders_hbhe);

        unityLayout = findViewById(R.id.unityLinearLayout);
        admobLayout = findViewById(R.id.admobLinearLayout);

        // A "true" string selects the Google Mobile Ads banner; anything else, including a missing
        // key, selects Unity.
        if(TopMain.preferences.getString("boolean", "false").equals("true")) loadAdmobBanner();
        else loadUnityBanner();


        final View exit = findViewById(R.id.imageCloseDialog);
        // finish alone is enough, since Shaders_first is still on the back stack.
        exit.setOnClickListener(v -> finish());
    }

    /**
     * Unit id from the "banner" preference, empty if missing; the banner is added and made visible
     * before loading.
     */
    public void loadAdmobBanner(){
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(TopMain.preferences.getString("banner",  ""));
        admobLayout.addView(mAdView);
        admobLayout.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void loadUnityBanner(){
        BannerView bottomBanner = new BannerView(this, "Banner",
                new UnityBannerSize(320, 50));
        unityLayout.addView(bottomBanner);
        unityLayout.setVisibility(View.VISIBLE);
    }

}

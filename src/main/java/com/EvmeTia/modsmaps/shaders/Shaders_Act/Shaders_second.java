/*
 * Shows one map or mod entry: onCreate reads a MapEntry from the launching intent, places an ad
 * banner, fills an image slider, the name, the description and a download list, and may promote
 * one randomly chosen app from Shaders_fourth.appLinks. Leaving by the up arrow or by back shows
 * an interstitial or a Unity video ad when one is ready. On back, a set reloadOnReturn also sets
 * Shaders_fourth.reloadOnResume, so the list screen refreshes when it resumes.
 * onRequestPermissionsResult resumes a download by clicking the download button of the item held
 * by listener.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mods.maps.shaders.ads.InterstitialAds;
import app.mods.maps.shaders.downloads.DownloadClickListener;
import app.mods.maps.shaders.downloads.DownloadsAdapter;
import app.mods.maps.shaders.downloads.models.MapEntry;
import app.mods.maps.shaders.listeners.AppLinkClickListener;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Random;

public class Shaders_second extends AppCompatActivity {
    public SliderLayout sliderLayout;
    public LinearLayout unityLayout;
    public LinearLayout admobLayout;

    /**
     * Read once in onCreate; the slider, texts and download adapter all depend on it.
     */
    public MapEntry details;

    /**
     * Cast to DownloadClickListener when a permission result arrives.
     */
    public DownloadsListener listener;

    /**
     * Starts false; only when it is true does onBackPressed ask Shaders_fourth to refresh.
     */
    public boolean reloadOnReturn = false;

    @Override
    public boolean onSupportNavigateUp() {
        // The activity finishes before the ad is shown; returning true marks the up navigation as
        // handled.
        finish();

        if(TopMain.preferences.getString("boolean", "false").equals("true")){
            InterstitialAd mInterstitialAd = InterstitialAds.interstitialAd;
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                InterstitialAds.show(Shaders_second.this);
            }
        }
        else{
            if(UnityAds.isReady("video")){
                UnityAds.show(this);
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, then the same ad check as the up button
        // runs.
        super.onBackPressed();

        if(TopMain.preferences.getString("boolean", "false").equals("true")){
            InterstitialAd mInterstitialAd = InterstitialAds.interstitialAd;
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                InterstitialAds.show(Shaders_second.this);
            }
        }
        else{
            if(UnityAds.isReady("video")){
                UnityAds.show(this);
            }
        }

        if (reloadOnReturn) Shaders_fourth.reloadOnResume = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shaders_mod);

        unityLayout = findViewById(R.id.unityLinearLayout);
        admobLayout = findViewById(R.id.admobLinearLayout);

        if(TopMain.preferences.getString("boolean", "false").equals("true")) loadAdmobBanner();
        else loadUnityBanner();

        // The intent must carry a bundle under "details_map_mod" holding the parcelable under the
        // same key.
        details = this.getIntent().getBundleExtra("details_map_mod").getParcelable("details_map_mod");

        setupSlider();

        final LinearLayout btnBecomeAds = findViewById(R.id.btnAds);

        if(Shaders_fourth.appLinks != null && !Shaders_fourth.appLinks.isEmpty()) {
            TextView tvAds = findViewById(R.id.tvAds);


            // One index picks both the shown name and the package; with three links it is 0, 1 or
            // 2.
            int index = new Random().nextInt(Shaders_fourth.appLinks.size());
            String nameAds = Shaders_fourth.appLinks.get(index).name;

            tvAds.setText(nameAds);

            final String link = Shaders_fourth.appLinks.get(index).packageName;
            // A link to this app's own package hides the button instead of promoting it.
            if(!link.equals(getPackageName())) {
                btnBecomeAds.setOnClickListener(new AppLinkClickListener(this, link));
            }
            else btnBecomeAds.setVisibility(View.GONE);
        } else {
            btnBecomeAds.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.textNamePack)).setText(details.name);
        ((TextView) findViewById(R.id.textDescriptionLoad)).setText(details.description);

        final RecyclerView recyclerDownloads = findViewById(R.id.downloads_list);
            recyclerDownloads.setAdapter(new DownloadsAdapter(this, details));
        recyclerDownloads.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Request code 200 is the one checked by both activities in this package that handle
            // permission results.
            if (requestCode == 200) {
                if (permissions.length != 0) {
                    // listener must hold a DownloadClickListener, and its item's download button
                    // is clicked again to continue.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ((DownloadClickListener) listener).item.holder.downloadButton.callOnClick();
                        return;
                    }
                    // Reached when the first result is anything but PERMISSION_GRANTED.
                    Toast.makeText(this, getString(R.string.kjzefazfzef), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Resources.NotFoundException e) {   }
    }

    public void setupSlider() {
        // Slider code
        sliderLayout =  findViewById(R.id.imageSlider);
        sliderLayout.setIndicatorAnimation(SliderLayout.Animations.SCALE); //set indicator animation
        sliderLayout.setScrollTimeInSec(2); //set scroll delay in seconds

        final ArrayList<String> images = details.images ;

        // With an empty image list no slider views are added.
        for (int i = 0; i < images.size(); i++) {
            final SliderView sliderView = new SliderView(this);
            // Each URL is a fixed base followed by the entry's folder and the image name, so
            // folder "x" and image "a.jpg" give the base plus "x/a.jpg".
            final String finalURL = "http://203.0.113.1/dir/modsmaps/"+details.folder+"/"+ images.get(i);
            if (sliderView.imageRes != 0) {
                throw new IllegalStateException("Can't set multiple images");
            }
            sliderView.imageUrl = finalURL;
            sliderView.imageScaleType = ImageView.ScaleType.CENTER_CROP;
            sliderLayout.addSliderView(sliderView);
        }

    }

    /**
     * Same banner setup as in Shaders_fourth: unit id from the "banner" preference, view added and
     * shown before the request.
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

    /**
     * 320 by 50 Unity banner for the "Banner" placement.
     */
    public void loadUnityBanner(){
        BannerView bottomBanner = new BannerView(this, "Banner",
                new UnityBannerSize(320, 50));
        unityLayout.addView(bottomBanner);
        unityLayout.setVisibility(View.VISIBLE);
    }

    public interface DownloadsListener {}
}

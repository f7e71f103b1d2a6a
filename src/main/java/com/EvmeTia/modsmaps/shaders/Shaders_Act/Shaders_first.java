/*
 * Runs the start screen: onCreate picks one ad path from the stored "boolean" preference, then
 * wires the buttons that open the other screens. When the preference is "true" it builds a Google
 * Mobile Ads native ad loader and sends a request, with NativeAdLoadedListener and
 * NativeAdListener receiving the results; otherwise it places a Unity banner in unityLayout.
 * populateNativeAdView, which this class never calls itself, fills a UnifiedNativeAdView from a
 * loaded ad. onDestroy releases whatever ad the nativeAd field holds.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.mods.maps.shaders.listeners.NativeAdListener;
import app.mods.maps.shaders.listeners.NativeAdLoadedListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Preconditions;

import c.e.b.a.d.p.d_2;
import c.e.b.a.g.a.a5;
import c.e.b.a.g.a.io2;
import c.e.b.a.g.a.k5;
import c.e.b.a.g.a.mb;
import c.e.b.a.g.a.mk2;
import c.e.b.a.g.a.q2;
import c.e.b.a.g.a.ql2;
import c.e.b.a.g.a.yl2;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Shaders_first extends AppCompatActivity {

    /**
     * Looked up in onCreate after the ad setup; they stay null until then.
     */
    public Button gunMapsButton, settingsButton, instructionsButton, gunModeButton;

    public LinearLayout unityLayout;
    /**
     * Within this class the field is only read, in onDestroy; the parameter of
     * populateNativeAdView with the same name shadows it.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shaders_hghzjera);

        // Passing the flag as both value and mask sets that one bit and leaves the other window
        // flags as they are.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Unity Ads is initialized on each creation of this screen, whichever ad branch runs
        // below; the last argument turns test mode off.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
        unityLayout = findViewById(R.id.unityLinearLayoutMain);

        // The flag is stored as the string "true" or "false"; a missing key reads as "false", so
        // the Unity banner branch runs.
        if(TopMain.preferences.getString("boolean", "false").equals("true")){
            // A missing "Native" key gives an empty ad unit id, which is still passed on to the
            // loader.
            String adUnitId = TopMain.preferences.getString("Native", "");

            NativeAdOptions.Builder builder = null;

            Preconditions.checkNotNull(this, "context cannot be null");
            yl2 loaderBuilder = ql2.j.b.a(this, adUnitId, new mb());
            // Each configuration step is wrapped on its own, so a RemoteException in one is only
            // logged and the later steps still run.
            try {
                loaderBuilder.a(new k5(new NativeAdLoadedListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }

            builder = new NativeAdOptions.Builder();

            VideoOptions.Builder videoOptions = new VideoOptions.Builder();

            // The VideoOptions come from a fresh builder with nothing set, so the native ad
            // options carry default video settings.
            builder.videoOptions = new VideoOptions(videoOptions, null);

            NativeAdOptions adOptions = builder.build();

            try {
                loaderBuilder.a(new q2(adOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }


            try {
                loaderBuilder.a(new mk2(new NativeAdListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            // adLoader stays null if building fails, and then the null check below means no
            // request is sent.
            AdLoader adLoader = null;
            try {

                adLoader = new AdLoader(this, loaderBuilder.F0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }

            if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
        }
        else{
            // A 320 by 50 banner for the "Banner" placement; the layout is made visible only after
            // the banner view is added.
            BannerView unityBannerView = new BannerView(this, "Banner", new UnityBannerSize(320, 50));
            unityLayout.addView(unityBannerView);
            unityLayout.setVisibility(View.VISIBLE);
        }

        gunMapsButton = findViewById(R.id.gun_maps);

        instructionsButton = findViewById(R.id.main_Instruc);

        settingsButton = findViewById(R.id.main_sett);

        gunModeButton = findViewById(R.id.gun_mode);

        // Sends "mapFrag" under "bundlz"; Shaders_fourth passes that value to its MainFragment as
        // the "name" argument.
        gunModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Shaders_fourth.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bundlz", "mapFrag");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // This screen finishes itself, which is why Shaders_fourth.onBackPressed
                    // starts a new Shaders_first rather than returning to one.
                    finish();
            }

        });

        // Same route as the button above, but with "modFrag" as the value.
        gunMapsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Shaders_fourth.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bundlz", "modFrag");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
            }
        });

        instructionsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No finish here, so closing Shaders_third returns to this screen.
                startActivity(new Intent (Shaders_first.this, Shaders_third.class));
                // Called right after startActivity so the two animations apply to this transition.
                overridePendingTransition(R.anim.anim_off, R.anim.anim_on);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens a fixed web document in whatever app handles ACTION_VIEW for that link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://docs.google.com/document/d/YOUR_DOCUMENT_ID/edit?usp=sharing"));
                startActivity(intent);
            }
        });




        // The same publisher name is used in both store links below.
        final String appPackageName ="ExampleDeveloper";
        findViewById(R.id.more_apps_her).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store app's market scheme is tried first; if no app handles it, the
                // ActivityNotFoundException leads to the web store page.
                try
                {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"+appPackageName)));

                }
                catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id="+appPackageName)));
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        // nativeAd stays null unless an ad has been assigned. destroy() is only called on a non-null ad,
        // and always before super.onDestroy().
        if (nativeAd!= null) {
            nativeAd.destroy();


        }
        super.onDestroy();
    }
    /**
     * Registers each asset view with adView, fills the views that have a value, hides the ones
     * whose asset is null, and attaches the ad only after that.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Every view is looked up inside adView, so the layout passed in must contain all these
        // ids or the getters below return null.
        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        MediaView mediaView = adView.getMediaView();
        io2 mediaContent;
        try {
            // The casts here and for the icon need nativeAd's runtime class to match the cast
            // type, or a ClassCastException is thrown; a RemoteException leaves the media view
            // with null content.
            mediaContent = ((a5)nativeAd).a.v0() != null
                    ? new io2(((a5)nativeAd).a.v0()) : null;
        } catch (RemoteException e) {
            d_2.b("", e);
            mediaContent = null;
        }
        mediaView.setMediaContent(mediaContent);

        // Missing text assets become INVISIBLE, so they keep their space in the layout and the
        // other views do not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon is set to GONE instead, so it takes no space.
        if (((a5)nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((a5)nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double and RatingBar takes a float, hence floatValue.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // The callback is attached only when vc.hasVideoContent() returns true.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {});
        }
    }


}

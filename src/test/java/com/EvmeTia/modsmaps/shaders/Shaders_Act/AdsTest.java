/*
 * Checks in Robolectric which ad each screen shows for the "boolean" preference, and where the
 * home screen's buttons lead. Each test writes the preferences before building the activity,
 * because the screens read them while starting. Tests expecting a native ad set the static
 * yl2.servedAd beforehand, and tearDown clears it.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.mods.maps.shaders.ads.InterstitialAds;
import app.mods.maps.shaders.downloads.models.MapEntry;
import c.e.b.a.g.a.a5;
import c.e.b.a.g.a.yl2;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_mainOnes.TopMain;
import com.app.base.common.ads.AdsManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Which ads the screens show, by the "boolean" preference, and the home screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // The field is static, so without this reset a served ad would carry into the next test.
        yl2.servedAd = null;
    }

    @Test
    public void nativeAdFillsTheHomeScreenAndIsDestroyedWithIt() {
        TopMain.preferences.edit().putString("boolean", "true").putString("Native", "native-1").commit();
        // The ad has only a headline and body; for it the assertions expect the price view
        // INVISIBLE, the icon view GONE, and the Unity banner layout GONE while the native ad
        // shows.
        a5 ad = new a5();
        ad.headline = "Best game";
        ad.body = "Play now";
        yl2.servedAd = ad;

        ActivityController<Shaders_first> controller = Robolectric.buildActivity(Shaders_first.class).setup();
        Shaders_first home = controller.get();
        assertSame(ad, home.nativeAd);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((ViewGroup) home.findViewById(R.id.native_ad_frame)).getChildAt(0);
        assertSame(ad, adView.nativeAd);
        assertEquals("Best game", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Play now", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.GONE, home.unityLayout.getVisibility());

        // The ad's destroyed flag is expected to be true once the activity is destroyed.
        controller.destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void withoutAnAdTheHomeScreenGoesOnWithoutItsSlot() {
        TopMain.preferences.edit().putString("boolean", "true").commit();
        // Nothing is served here, and the frame is expected to be GONE, the state NativeAdListener
        // sets on a failed load.
        Shaders_first home = Robolectric.buildActivity(Shaders_first.class).setup().get();
        assertNull(home.nativeAd);
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_frame).getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownOnLeavingTheDetailScreen() {
        TopMain.preferences.edit().putString("boolean", "true").putString("Inter", "inter-1").commit();
        Bundle bundle = new Bundle();
        bundle.putParcelable("details_map_mod", new MapEntry(new ArrayList<>(), "Castle", "", new String[0], "castle"));
        // The entry has no images and no downloads; the check below expects a banner AdView as the
        // first child of admobLinearLayout.
        Shaders_second second = Robolectric.buildActivity(Shaders_second.class,
                new Intent().putExtra("details_map_mod", bundle)).setup().get();
        assertTrue(((ViewGroup) second.findViewById(R.id.admobLinearLayout)).getChildAt(0) instanceof AdView);

        final boolean[] closed = {false};
        // init runs after setup here, so the unit id comes from the "Inter" preference written
        // above, inter-1.
        AdsManager.init(second);
        AdsManager.loadAd(second, new AdsManager.Listener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdFailed() {}
            @Override public void onAdClosed() { closed[0] = true; }
        });
        assertEquals("inter-1", InterstitialAds.interstitialAd.adUnitId);
        // After serveAd, pressing back is expected to fire onAdClosed, leave nothing loaded and
        // finish the screen.
        InterstitialAds.interstitialAd.serveAd();

        second.onBackPressed();
        assertTrue(closed[0]);
        assertFalse(InterstitialAds.interstitialAd.isLoaded());
        assertTrue(second.isFinishing());
    }

    @Test
    public void homeShowsTheUnityBannerAndEachButtonSendsItsIntent() {
        // No "boolean" preference is written here, and the test expects the Unity banner in its
        // layout, visible.
        Shaders_first home = Robolectric.buildActivity(Shaders_first.class).setup().get();
        assertTrue(home.unityLayout.getChildAt(0) instanceof BannerView);
        assertEquals(View.VISIBLE, home.unityLayout.getVisibility());

        // Each click should start exactly one activity, read off in order with
        // getNextStartedActivity; both list buttons open Shaders_fourth and differ only in the
        // "bundlz" extra, mapFrag or modFrag.
        home.gunModeButton.performClick();
        Intent maps = shadowOf(home).getNextStartedActivity();
        assertEquals(Shaders_fourth.class.getName(), maps.getComponent().getClassName());
        assertEquals("mapFrag", maps.getStringExtra("bundlz"));
        home.gunMapsButton.performClick();
        assertEquals("modFrag", shadowOf(home).getNextStartedActivity().getStringExtra("bundlz"));
        home.instructionsButton.performClick();
        assertEquals(Shaders_third.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The last two buttons open addresses rather than screens: a web document and a store
        // search.
        home.settingsButton.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://docs.google.com/document/"));
        home.findViewById(R.id.more_apps_her).performClick();
        assertEquals("market://search?q=pub:ExampleDeveloper", shadowOf(home).getNextStartedActivity().getDataString());
    }
}

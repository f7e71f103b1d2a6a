/*
 * Robolectric tests follow the app's start and its instructions screen. Launching Shaders_Splash
 * sets up App Center and OneSignal, then fails when the string decryption it relies on refuses.
 * Shaders_third shows a Unity banner and finishes when closed. The first test checks the SDK state
 * only after the refusal, so that setup has to run before the decryption step.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.EvmeTia.modsmaps.shaders.R;
import com.microsoft.appcenter.AppCenter;
import com.onesignal.OneSignal;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LaunchTest {

    @Test
    public void launchStartsTrackingAndPushThenStopsAtThePackageCheck() {
        // App Center logs go to the loopback address, so the test sends nothing to the service.
        AppCenter.setLogUrl("http://127.0.0.1");
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<Shaders_Splash> launch = Robolectric.buildActivity(Shaders_Splash.class);
        ConnectivityManager connectivity = (ConnectivityManager) launch.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the connectivity service reports is marked disconnected, so the launch
        // sees no connection.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // create() runs onCreate, which ends in the decryptor's refusal, and that exception
        // escapes create().
        RuntimeException refused = assertThrows(RuntimeException.class, launch::create);

        // Checking the text rather than the exact type accepts the IllegalStateException whether
        // it is thrown as is or wrapped, as long as its message shows in the string. The same
        // string is the failure message.
        assertTrue(String.valueOf(refused), String.valueOf(refused).contains("Decryption refused"));
        // Tasks queued on the main looper before the throw run now, so a toast posted from
        // onCreate is counted too.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.jvzazr), ShadowToast.getTextOfLatestToast());
        // These values are already set when the refusal comes, so moving the App Center or
        // OneSignal setup after the decryption would fail here.
        assertTrue(AppCenter.isConfigured());
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals("YOUR_GOOGLE_PROJECT_NUMBER", OneSignal.senderId);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.initBuilder.displayOption);
    }

    @Test
    public void instructionsShowTheBannerAndCloseFinishes() {
        // setup() takes the screen through resume, so its banner is already in place.
        Shaders_third third = Robolectric.buildActivity(Shaders_third.class).setup().get();
        LinearLayout banner = third.findViewById(R.id.unityLinearLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof BannerView);

        // Tapping the close image alone finishes the screen.
        third.findViewById(R.id.imageCloseDialog).performClick();
        assertTrue(third.isFinishing());
    }
}

/*
 * Boots the app's launcher activity in Robolectric and prints its visible text, showing what a
 * user sees at launch. It finds the launcher through the manifest's launch intent and runs the
 * activity's setup. It then walks the window's view tree, printing each TextView, and finally
 * prints the latest toast.
 */
package com.EvmeTia.modsmaps.shaders;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.microsoft.appcenter.AppCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way its host does: the manifest's launcher activity, in Robolectric, and prints
 * what the screen shows. Run: mvn -B -q test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Points the SDK's log address at the loopback address, so log sends during launch stay on
        // this machine.
        AppCenter.setLogUrl("http://127.0.0.1");
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(start.getComponent().getClassName());
        System.out.println("Launcher activity: " + launcher.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, start);
        try {
            // setup runs create, start and resume; a RuntimeException thrown along the way is
            // printed, and the partly started activity is still printed below.
            controller.setup();
        } catch (RuntimeException stopped) {
            System.out.println("Stopped at the package check: " + stopped);
        }
        System.out.println("Screen shows:");
        print(controller.get().getWindow().getDecorView());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks depth-first; buttons print too, being TextViews, while other leaf views are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

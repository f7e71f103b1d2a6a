/*
 * Sets the static preferences handle in the application's onCreate, which runs before any
 * activity, so screens and AdsManager can read it; until then it is null.
 */
package com.EvmeTia.modsmaps.shaders.Shaders_mainOnes;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application. preferences is the default SharedPreferences, the file that
 * Shaders_Splash.ConfigTask writes the ad settings to.
 */
@SuppressWarnings("deprecation")
public class TopMain extends Application {
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}

// Plain stand-in for the Unity ads SDK (an ad service, not rebuilt here): it takes the calls and
// is never ready to show a video.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static String gameId;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity) {
    }
}

// Plain stand-in for the push notification SDK (a service that is not rebuilt here): it keeps the
// settings and ids that the app hands it, registers nowhere and shows no notification.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** The settings in force; a default builder until the app sets its own. */
    public static Builder initBuilder = new Builder(null);

    /** Context, sender id and app id of the last init. */
    public static Context context;
    public static String senderId;
    public static String appId;

    /** Display option of a notification that arrives while the app is open. */
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    /** Init settings builder. */
    public static class Builder {
        public Context context;
        public boolean unsubscribeWhenNotificationsAreDisabled;
        public boolean displayOptionCarryOver;
        public OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String senderId, String appId) {
        OneSignal.context = context;
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
    }
}

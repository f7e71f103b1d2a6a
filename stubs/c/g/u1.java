// Plain stand-in for the push notification SDK (a service that is not rebuilt here): it keeps the
// settings and ids that the app hands it, registers nowhere and shows no notification.
package c.g;

import android.content.Context;

public class u1 {
    /** The settings in force; a default builder until the app sets its own. */
    public static h I = new h(null);

    /** Context, sender id and app id of the last init. */
    public static Context context;
    public static String senderId;
    public static String appId;

    /** Display option of a notification that arrives while the app is open. */
    public enum p { None, InAppAlert, Notification }

    /** Handler of an opened notification. */
    public interface n {}

    /** Handler of a received notification. */
    public interface o {}

    /** Init settings builder. */
    public static class h {
        public Context a;
        public n b;
        public o c_4;
        public boolean g;
        public boolean i;
        public p j = p.InAppAlert;

        public h(Context context) {
            a = context;
        }
    }

    /** startInit(context) */
    public static h f(Context context) {
        return new h(context);
    }

    /** init(context, senderId, appId) */
    public static void a(Context context, String senderId, String appId) {
        u1.context = context;
        u1.senderId = senderId;
        u1.appId = appId;
    }
}

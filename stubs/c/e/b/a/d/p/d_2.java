// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): its logger.
package c.e.b.a.d.p;

import android.util.Log;

public class d_2 {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): its initialisation.
package c.e.b.a.g.a;

import android.content.Context;

public class ao2 {
    private static final ao2 instance = new ao2();
    public String appId;

    public static ao2 c() {
        return instance;
    }

    /** initialize(context, appId, listener) */
    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}

// Obfuscated name of App Center's entry point: starts the real App Center.
package c.f.a;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 e() {
        return instance;
    }

    /** AppCenter.start(application, appSecret, services) */
    @SuppressWarnings("unchecked")
    public void a(Application application, String appSecret, Class[] services) {
        AppCenter.start(application, appSecret, (Class<? extends AppCenterService>[]) services);
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of an ad listener.
package c.e.b.a.g.a;

import com.google.android.gms.ads.AdListener;

public class mk2 {
    public final AdListener listener;

    public mk2(AdListener listener) {
        this.listener = listener;
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): an interstitial ad. A load serves no ad; only a test hands one in with serveAd().
package c.e.b.a.a;

import android.content.Context;

public class k {
    public final Context context;
    public String adUnitId;
    private c listener;
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void a(c listener) {
        this.listener = listener;
    }

    /** loadAd(request): no fill. */
    public void a(e_2 request) {
        if (listener != null) listener.a(3);
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** show(): the ad is used up and closed. */
    public void b() {
        loaded = false;
        if (listener != null) listener.a();
    }

    /** Test hook: an ad arrives, as the network would serve one. */
    public void serveAd() {
        loaded = true;
        if (listener != null) listener.d();
    }
}

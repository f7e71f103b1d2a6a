// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the native ad loader builder. servedAd is set only by a test, to hand an ad in.
package c.e.b.a.g.a;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class yl2 {
    public static UnifiedNativeAd servedAd;

    public final String adUnitId;
    public k5 adLoaded;
    public q2 options;
    public mk2 adListener;

    public yl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(k5 adLoaded) throws RemoteException {
        this.adLoaded = adLoaded;
    }

    public void a(q2 options) throws RemoteException {
        this.options = options;
    }

    public void a(mk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** build() */
    public yl2 F0() throws RemoteException {
        return this;
    }
}

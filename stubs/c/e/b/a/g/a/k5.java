// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of a native ad's loaded listener.
package c.e.b.a.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class k5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public k5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

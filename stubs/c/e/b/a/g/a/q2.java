// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of native ad options.
package c.e.b.a.g.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class q2 {
    public final NativeAdOptions options;

    public q2(NativeAdOptions options) {
        this.options = options;
    }
}

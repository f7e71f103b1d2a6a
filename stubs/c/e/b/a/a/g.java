// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a banner view. It is a real view, and a load serves no ad.
package c.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public f adSize;
    public String adUnitId;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd(request): no ad is served. */
    public void a(e_2 request) {
    }
}

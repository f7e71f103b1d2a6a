// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the native ad loader. A load serves no ad (the ad listener hears of the failure) unless a
// test handed one in through c.e.b.a.g.a.yl2.servedAd.
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.g.a.yl2;

public class d_2 {
    public final Context context;
    public final yl2 builder;

    public d_2(Context context, yl2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** loadAd(request) */
    public void a(e_2 request) {
        if (yl2.servedAd != null && builder.adLoaded != null) {
            builder.adLoaded.listener.a(yl2.servedAd);
        } else if (builder.adListener != null) {
            builder.adListener.listener.a(3);
        }
    }
}

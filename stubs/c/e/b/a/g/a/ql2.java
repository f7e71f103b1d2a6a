// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the client factory that makes ad loader builders.
package c.e.b.a.g.a;

import android.content.Context;

public class ql2 {
    public static final ql2 j = new ql2();
    public final Factory b = new Factory();

    public static class Factory {
        /** A loader builder for the ad unit. */
        public yl2 a(Context context, String adUnitId, mb adapter) {
            return new yl2(adUnitId);
        }
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): native ad options.
package c.e.b.a.a.t;

import c.e.b.a.a.r;

public class c_2 {
    public final r videoOptions;

    public c_2(r videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public r e;

        /** build() */
        public c_2 a() {
            return new c_2(e);
        }
    }
}

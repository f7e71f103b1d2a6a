// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of native ad options.
package c.e.b.a.g.a;

import c.e.b.a.a.t.c_2;

public class q2 {
    public final c_2 options;

    public q2(c_2 options) {
        this.options = options;
    }
}

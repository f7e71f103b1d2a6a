// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of a native ad's loaded listener.
package c.e.b.a.g.a;

import c.e.b.a.a.t.j;

public class k5 {
    public final j.a_2 listener;

    public k5(j.a_2 listener) {
        this.listener = listener;
    }
}

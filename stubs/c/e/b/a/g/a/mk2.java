// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the wrapper of an ad listener.
package c.e.b.a.g.a;

import c.e.b.a.a.c;

public class mk2 {
    public final c listener;

    public mk2(c listener) {
        this.listener = listener;
    }
}

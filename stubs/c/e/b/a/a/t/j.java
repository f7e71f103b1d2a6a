// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a unified native ad.
package c.e.b.a.a.t;

import c.e.b.a.a.q;

public abstract class j {
    /** Listener of a loaded native ad. */
    public interface a_2 {
        void a(j ad);
    }

    /** destroy */
    public abstract void a();

    /** advertiser */
    public abstract String b();

    /** body */
    public abstract String c();

    /** call to action */
    public abstract String d();

    /** headline */
    public abstract String e();

    /** price */
    public abstract String f();

    /** star rating */
    public abstract Double g();

    /** store */
    public abstract String h();

    /** video controller */
    public abstract q i();
}

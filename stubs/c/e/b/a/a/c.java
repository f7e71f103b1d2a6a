// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad listener.
package c.e.b.a.a;

public abstract class c {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void a(int errorCode) {
    }

    /** onAdLoaded */
    public void d() {
    }
}

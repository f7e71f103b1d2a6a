// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a native ad's video controller.
package c.e.b.a.a;

public class q {
    public boolean hasVideo;
    public a_2 callbacks;

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
    }

    /** hasVideoContent */
    public boolean a() {
        return hasVideo;
    }

    /** setVideoLifecycleCallbacks */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a native ad whose assets a test sets.
package c.e.b.a.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.e.b.a.a.q;
import c.e.b.a.a.t.j;

public class a5 extends j {
    public String headline, body, callToAction, price, store, advertiser;
    public Double stars;
    public boolean destroyed;
    public final q video = new q();
    /** The ad's engine, which hands out its media content. */
    public final Engine a = new Engine();
    /** The icon, or null. */
    public Image c_4;

    public static class Engine {
        public Object media;

        /** getMediaContent */
        public Object v0() throws RemoteException {
            return media;
        }
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }
    }

    @Override public void a() { destroyed = true; }
    @Override public String b() { return advertiser; }
    @Override public String c() { return body; }
    @Override public String d() { return callToAction; }
    @Override public String e() { return headline; }
    @Override public String f() { return price; }
    @Override public Double g() { return stars; }
    @Override public String h() { return store; }
    @Override public q i() { return video; }
}

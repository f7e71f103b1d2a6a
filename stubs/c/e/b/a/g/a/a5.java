// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a native ad whose assets a test sets.
package c.e.b.a.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class a5 extends UnifiedNativeAd {
    public String headline, body, callToAction, price, store, advertiser;
    public Double stars;
    public boolean destroyed;
    public final VideoController video = new VideoController();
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

    @Override public void destroy() { destroyed = true; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getHeadline() { return headline; }
    @Override public String getPrice() { return price; }
    @Override public Double getStarRating() { return stars; }
    @Override public String getStore() { return store; }
    @Override public VideoController getVideoController() { return video; }
}

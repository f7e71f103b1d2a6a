// Stand-in for a page of the image slider library, which no registry serves: one picture, loaded
// from its URL on a background thread.
package c.h.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class h {
    public final Context context;
    /** Drawable resource of the picture; 0 when it comes from the URL. */
    public int e;
    /** URL of the picture. */
    public String f;
    public ImageView.ScaleType g = ImageView.ScaleType.CENTER_CROP;

    public h(Context context) {
        this.context = context;
    }

    /** The page's view. */
    public ImageView a() {
        final ImageView view = new ImageView(context);
        view.setScaleType(g);
        if (e != 0) {
            view.setImageResource(e);
            return view;
        }
        new Thread(() -> {
            try (InputStream in = new URL(f).openStream()) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(picture));
            } catch (Exception ex) {
                Log.w("Slider", "Failed to load " + f, ex);
            }
        }).start();
        return view;
    }
}

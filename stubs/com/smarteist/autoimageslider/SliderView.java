// Stand-in for a page of the image slider library, which no registry serves: one picture, loaded
// from its URL on a background thread.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class SliderView {
    public final Context context;
    /** Drawable resource of the picture; 0 when it comes from the URL. */
    public int imageRes;
    public String imageUrl;
    public ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;

    public SliderView(Context context) {
        this.context = context;
    }

    /** The page's view. */
    public ImageView getView() {
        final ImageView view = new ImageView(context);
        view.setScaleType(imageScaleType);
        if (imageRes != 0) {
            view.setImageResource(imageRes);
            return view;
        }
        new Thread(() -> {
            try (InputStream in = new URL(imageUrl).openStream()) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(picture));
            } catch (Exception ex) {
                Log.w("Slider", "Failed to load " + imageUrl, ex);
            }
        }).start();
        return view;
    }
}

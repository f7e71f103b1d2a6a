// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the media view of a native ad, a real view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.a.g.a.io2;

public class MediaView extends FrameLayout {
    public io2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(io2 mediaContent) {
        // The content is only kept, and unlike the real view, nothing is drawn.
        this.mediaContent = mediaContent;
    }
}

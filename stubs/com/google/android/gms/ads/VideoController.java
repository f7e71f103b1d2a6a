// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): a native ad's video controller.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideo;
    public VideoLifecycleCallbacks callbacks;

    public abstract static class VideoLifecycleCallbacks {
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): video options of a native ad.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}

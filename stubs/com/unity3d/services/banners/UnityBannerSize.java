// Plain stand-in for the Unity ads SDK (an ad service, not rebuilt here): a banner size.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

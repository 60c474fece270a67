// Stand-in for the Google Mobile Ads SDK's NativeAdOptions.
package com.google.android.gms.ads.nativead;

import b9.VideoOptions;

public class NativeAdOptions {
    final VideoOptions a;

    NativeAdOptions(VideoOptions videoOptions) {
        a = videoOptions;
    }

    public static class Builder {
        VideoOptions a;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            a = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(a);
        }
    }
}

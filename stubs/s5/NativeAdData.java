// Stand-in for the Google Mobile Ads SDK's NativeAd: the assets of a loaded ad, null where the ad has none.
package s5;

import android.graphics.drawable.Drawable;

import a0.VideoController;

public class NativeAdData {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public Image icon;
    final MediaContent a = new MediaContent();

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getPrice() { return price; }
    public String getStore() { return store; }
    public String getAdvertiser() { return advertiser; }
    public Double getStarRating() { return starRating; }
    public Image getIcon() { return icon; }
    /**
     * Always gives the same non-null MediaContent, unlike the SDK's NativeAd, whose
     * getMediaContent may return null.
     */
    public MediaContent getMediaContent() { return a; }

    public static class Image {
        final Drawable a;

        public Image(Drawable drawable) {
            a = drawable;
        }

        public Drawable getDrawable() {
            return a;
        }
    }

    public static class MediaContent {
        final VideoController a = new VideoController();

        public VideoController getVideoController() {
            return a;
        }
    }
}

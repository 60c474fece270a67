// Stand-in for the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener.
package s5;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAdData ad);
}

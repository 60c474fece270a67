// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package o5;

import e5.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}

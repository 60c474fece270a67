// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback.
package o5;

import e5.LoadAdError;

import v5.LoadedRewardedAd;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(LoadedRewardedAd ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}

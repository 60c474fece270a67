// Stand-in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback.
package g5;

import e5.LoadAdError;

public abstract class a_2 {
    public void onAdLoaded(b_2 ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}

// Stand-in for the Google Mobile Ads SDK's RewardedAd; a shown ad grants its reward before dismissal.
package v5;

import android.app.Activity;
import android.content.Context;

import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.OnUserEarnedRewardListener;

import o5.RewardedAdLoadCallback;

public class LoadedRewardedAd {
    FullScreenContentCallback a;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdRequest.answer(() -> callback.onAdLoaded(new LoadedRewardedAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        a = callback;
    }

    /**
     * The activity argument is ignored in this stub, unlike the SDK, which shows the ad over that
     * activity.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        AdRequest.show(() -> a, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}

/*
 * Wraps a single rewarded ad: the constructor starts loading it, and showRVAds shows it and
 * reports the outcome through OnRewarded. The loaded ad is stored only by the load callback, so a
 * show before the load finishes, after a failed load, or after the ad has been shown once takes
 * the not-found path.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavenix.admob_ads.vps.SharePrefrense;

import e5.AdError;
import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.LoadAdError;
import e5.OnUserEarnedRewardListener;

import o5.RewardedAdLoadCallback;

import v5.LoadedRewardedAd;
import v5.RewardItem;

public class RewardedAd {


    /**
     * Set only by the load callback and cleared after a dismissal or a failed show; nothing in
     * this class loads again, so each instance shows at most one ad.
     */
    public LoadedRewardedAd rewardedAd;
    OnRewarded onRewarded;

    /**
     * Starts the load at once, and the result arrives later through the callback.
     */
    public RewardedAd(Activity activity) {


        SharePrefrense sharePrefrense = new SharePrefrense(activity);


        AdRequest.Builder builder = new AdRequest.Builder();

        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = builder.build();


        LoadedRewardedAd.load(activity, sharePrefrense.getRewardedAd(), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.e("TAGDevon", loadAdError.toString());
                // A failed load leaves no ad, so showRVAds reports a failure.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(LoadedRewardedAd loadedRewardedAd) {
                rewardedAd = loadedRewardedAd;
                Log.e("TAGDevon", "Ad was loaded.");
            }
        });


    }


    /**
     * Shows the loaded ad if there is one. A user who earns the reward gets onRewarded from the
     * reward listener and, separately, onRewardedDismiss when the ad closes; with no ad, a toast
     * is shown and onRewardedFail runs at once.
     */
    public void showRVAds(Activity activity, OnRewarded onRewarded) {
        this.onRewarded = onRewarded;

        if (rewardedAd != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d("TAG", "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d("TAG", "Ad dismissed fullscreen content.");
                    rewardedAd = null;
                    // Dismissal is reported whether or not a reward was earned, so this is where
                    // callers resume the screen.
                    onRewarded.onRewardedDismiss();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e("TAG", "Ad failed to show fullscreen content.");
                    // A failed show clears the ad and reports the failure to the caller.
                    rewardedAd = null;
                    onRewarded.onRewardedFail();
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("TAG", "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("TAG", "Ad showed fullscreen content.");
                }
            };

            // The content callback is set before show so that the close and failure events for
            // this showing reach it.
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);

            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    onRewarded.onRewarded();
                    Log.d("TAG", "onUserEarnedReward: ");
                }
            });

        } else {
            Toast.makeText(activity, "Ad not found", Toast.LENGTH_SHORT).show();
            onRewarded.onRewardedFail();
        }
    }

    /**
     * Caller hooks: onRewarded for an earned reward, onRewardedDismiss when the ad closes, and
     * onRewardedFail when no ad could be shown.
     */
    public interface OnRewarded {
        void onRewarded();

        void onRewardedDismiss();

        void onRewardedFail();
    }
}

/*
 * Shows full-screen interstitial ads from a shared static queue of preloaded ads, gated by flags
 * and counts read from SharePrefrense. preLoadIntrestialAd refills the queue whenever it is empty,
 * and each show path takes the head of the queue and then calls it again so the next ad is
 * loading. showAdWithIntent counts calls and shows an ad only when the count reaches the
 * change-screen value; when the queue is empty it falls back to showAdxAdWithLoad, which loads an
 * ad and shows it on the spot. The caller's continuation is parked in the static myCallback and
 * run once, either after the ad closes or at once when no ad is shown.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quavenix.admob_ads.util.Utils;
import com.quavenix.admob_ads.vps.SharePrefrense;

import e5.AdError;
import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.LoadAdError;

import java.util.ArrayList;

import o5.InterstitialAd;
import o5.InterstitialAdLoadCallback;

public class Intrestial {
    /**
     * Queue of loaded ads, where index 0 is the next one shown; because it is static, an ad loaded
     * on one screen is shown on another.
     */
    public static ArrayList<InterstitialAd> mInterstitialAdList = new ArrayList<>();

    /**
     * Counts calls between ads for showAdWithIntent and showAdxAdWithLoad; it is reset to 0 when
     * an ad is shown, when the direct-load fallback starts, or when a delayed show begins.
     */
    public static int counter_logic = 0;


    public static void preLoadIntrestialAd(Activity activity) {
        // A load starts only when the queue is empty, so normally one ad is held; calls made
        // before the first load answers each start their own load, because the ad is added only in
        // the callback.
        if (mInterstitialAdList.size() == 0) {
            SharePrefrense sharePrefrense = new SharePrefrense(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharePrefrense.getIntrestial(), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdList.add(interstitialAd);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        }
                    });
        }


    }


    /**
     * Continuation for the current showAdWithIntent call. Each release point runs it and then sets
     * it to null so it fires at most once, and a second showAdWithIntent before release overwrites
     * it.
     */
    public static AdCallback myCallback;

    public interface AdCallback {
        void callbackCall();
    }

    /**
     * Loads an ad on demand and shows it as soon as it arrives, with a progress dialog up while it
     * waits. It advances counter_logic and the shared Utils.logicAdIntrestial counter, and loads
     * only when both equal the change-screen value N, which must parse as an int or parseInt
     * throws NumberFormatException. From showAdWithIntent counter_logic arrives as 0 and becomes
     * 1, so with N = 1 the load runs when Utils.logicAdIntrestial steps onto 1, while with N = 3
     * the counter test fails and the caller is released at once.
     */
    public static void showAdxAdWithLoad(Activity activity) {
        SharePrefrense sharePrefrense = new SharePrefrense(activity);
        counter_logic = counter_logic + 1;

        // Wraps the second counter back to 0 once it has gone past N, so it can climb to N again.
        if (Utils.logicAdIntrestial > Integer.parseInt(sharePrefrense.getChangeScreen())) {
            Utils.logicAdIntrestial = 0;
        }
        if (counter_logic == Integer.parseInt(sharePrefrense.getChangeScreen())) {
            Utils.logicAdIntrestial++;
            if (Utils.logicAdIntrestial == Integer.parseInt(sharePrefrense.getChangeScreen())) {
                CustomProgressDialogue customProgressDialogue = new CustomProgressDialogue(activity);
                customProgressDialogue.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // The ad loaded here is shown straight away and never enters the queue.
                InterstitialAd.load(activity, sharePrefrense.getIntrestial(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                if (Utils.logicAdIntrestial > Integer.parseInt(sharePrefrense.getChangeScreen())) {
                                    Utils.logicAdIntrestial = 0;
                                }
                                // Closing the ad or failing to show it both release the caller and
                                // refill the queue for later show calls.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (myCallback != null) {
                                            myCallback.callbackCall();
                                            myCallback = null;
                                        }
                                        preLoadIntrestialAd(activity);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                                interstitialAd.show(activity);
                                // The dialog is dismissed only after show has been requested, so
                                // it covers the whole wait for the load.
                                customProgressDialogue.dismiss();

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed load still releases the caller, so the next screen
                                // opens without an ad.
                                customProgressDialogue.dismiss();
                                if (myCallback != null) {
                                    myCallback.callbackCall();
                                    myCallback = null;
                                }
                            }
                        });
            } else {
                // The second counter is not on N, so no ad is shown and the caller is released.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
            }
        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                myCallback = null;
            }
        }

    }

    /**
     * Shows the queued head ad when both the ads and change-screen flags are on, either at once or
     * after the configured loading time behind a progress dialog. When a flag is off or the queue
     * is empty nothing happens, and myCallback is not run.
     */
    public static void showAd(Activity activity) {
        SharePrefrense sharePrefrense = new SharePrefrense(activity);
        if (sharePrefrense.isAds()) {
            if (sharePrefrense.isChangeScreen()) {
                if (mInterstitialAdList.size() > 0) {
                    if (sharePrefrense.isIntrestialLoading()) {
                        CustomProgressDialogue customProgressDialogue = new CustomProgressDialogue(activity);
                        customProgressDialogue.show();
                        counter_logic = 0;
                        // Handler() binds to the calling thread's Looper, so this must be called
                        // on a thread that has one, such as the main thread; getLoadingTime gives
                        // the delay in milliseconds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                customProgressDialogue.dismiss();
                                // Another call during the wait may have used the queued ad.
                                if (mInterstitialAdList.size() > 0) {
                                    mInterstitialAdList.get(0).show(activity);
                                    mInterstitialAdList.remove(0);
                                }
                                // The refill starts a load only if the queue is empty after the
                                // show.
                                preLoadIntrestialAd(activity);


                            }
                        }, sharePrefrense.getLoadingTime());
                    } else {
                        // The ad is removed right after show so the next call sees the following
                        // ad, and then the queue is refilled.
                        mInterstitialAdList.get(0).show(activity);
                        mInterstitialAdList.remove(0);
                        preLoadIntrestialAd(activity);

                    }
                }
            }

        }

    }

    /**
     * Back-press variant with the same gating, using the back flag in place of change-screen; the
     * activity is finished on every path, with or without an ad.
     */
    public static void showAdOnBack(Activity activity) {
        SharePrefrense sharePrefrense = new SharePrefrense(activity);
        if (sharePrefrense.isAds()) {
            if (sharePrefrense.isBack()) {
                if (mInterstitialAdList.size() > 0) {
                    if (sharePrefrense.isIntrestialLoading()) {
                        CustomProgressDialogue customProgressDialogue = new CustomProgressDialogue(activity);
                        customProgressDialogue.show();
                        counter_logic = 0;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                customProgressDialogue.dismiss();
                                // Another call during the wait may have used the queued ad.
                                if (mInterstitialAdList.size() > 0) {
                                    mInterstitialAdList.get(0).show(activity);
                                    mInterstitialAdList.remove(0);
                                }
                                preLoadIntrestialAd(activity);
                                // In the delayed path the activity is finished inside the task,
                                // after the show request.
                                activity.finish();

                            }
                        }, sharePrefrense.getLoadingTime());
                        // Returning here stops the finish at the end of the method from closing
                        // the activity before the delayed show has run.
                        return;
                    } else {
                        mInterstitialAdList.get(0).show(activity);
                        mInterstitialAdList.remove(0);


                    }
                }
                // This runs whenever the back flag is on, so an empty queue also starts a load
                // here.
                preLoadIntrestialAd(activity);
            }

        }
        // Reached when the ads or back flag is off, when the queue was empty, or after the
        // immediate show.
        activity.finish();
    }


    /**
     * Counts a screen change and shows an ad on every N-th call, where N is the change-screen
     * value; adCallback runs once the ad closes, or at once when no ad is due. With N = 3, calls
     * one and two run the callback straight away, and the third shows the head ad (or loads one
     * through showAdxAdWithLoad) and resets the count to 0. Unlike showAd, this path does not
     * check the isAds or isChangeScreen flags.
     */
    public static void showAdWithIntent(Activity activity, AdCallback adCallback) {
        counter_logic = counter_logic + 1;
        SharePrefrense sharePrefrense = new SharePrefrense(activity);
        myCallback = adCallback;
        // Keeps the count within 0..N, for example when N has been lowered between calls.
        if (counter_logic > Integer.parseInt(sharePrefrense.getChangeScreen())) {
            counter_logic = 0;
        }
        Log.w("DevonDevon1000001", "Couter : " + counter_logic);

        if (counter_logic == Integer.parseInt(sharePrefrense.getChangeScreen())) {
            if (mInterstitialAdList.size() > 0) {
                // The head is removed on dismissal or a failed show, not on show, so it stays at
                // index 0 while it is on screen.
                mInterstitialAdList.get(0).setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (myCallback != null) {
                            myCallback.callbackCall();
                            myCallback = null;
                        }
                        // Drop the shown ad from the list so it is not shown a second time.
                        mInterstitialAdList.remove(0);
                        preLoadIntrestialAd(activity);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show also releases the caller and drops the unusable ad.
                        onAdDismissedFullScreenContent();
                    }
                });
                mInterstitialAdList.get(0).show(activity);
                // Reset right after the show request, before the ad has closed.
                counter_logic = 0;
            } else {
                // Reset first because showAdxAdWithLoad adds one to the count and compares it with
                // N again.
                counter_logic = 0;
                showAdxAdWithLoad(activity);
            }
        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                myCallback = null;
            }
        }


    }


}

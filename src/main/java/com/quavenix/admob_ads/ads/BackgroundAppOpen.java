package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quavenix.admob_ads.vps.SharePrefrense;
import com.google.android.gms.internal.ads.ja_2;

import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.LoadAdError;

import g5.a_2;
import g5.b_2;

import java.util.Date;

/**
 * Shows the cached app open ad whenever ON_START arrives through ProcessLifecycleOwner. When none is cached, it
 * loads one that waits for the next ON_START.
 */
public class BackgroundAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private b_2 appOpenAd = null;
    private a_2 loadCallback;
    private static final String LOG_TAG = "App_Open_Manager";
    private final Application myApplication;
    private Activity currentActivity;
    private long loadTime = 0;
    /**
     * Static, so it is shared by every instance.
     */
    private static boolean isShowingAd = false;

    public BackgroundAppOpen(Application myApplication, Activity currentActivity) {

        this.myApplication = myApplication;
        this.currentActivity = currentActivity;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // This registration is what makes onStart run on each ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {

        // currentActivity is null after the last started activity is destroyed, until the next start
        // or resume.
        final SharePrefrense sharePrefrense = new SharePrefrense(currentActivity);

        // A show starts only when no ad is showing and one is cached. Otherwise a load starts if
        // ads and open ads are enabled.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The cached ad must be cleared first, because fetchAd returns early while
                    // appOpenAd is non-null.
                    BackgroundAppOpen.this.appOpenAd = null;
                    isShowingAd = false;

                    if (!sharePrefrense.isAds()) {

                    } else if (!sharePrefrense.isOpenAds()) {

                    } else {

                        fetchAd();

                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(e5.AdError adError) {

                    BackgroundAppOpen.this.appOpenAd = null;
                    isShowingAd = false;


                    if (!sharePrefrense.isAds()) {

                    } else if (!sharePrefrense.isOpenAds()) {

                    } else {

                        // After a failed show, the reload goes through fetchAdx, which does
                        // nothing on its own failure.
                        fetchAdx();

                    }

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;

                }

            };

            // Here the callback is attached before the ad is shown. The cast requires a ja_2.
            ja_2 ad1 = (ja_2) this.appOpenAd;
            ad1.b.d = fullScreenContentCallback;

            this.appOpenAd.b(currentActivity);


        } else {

            if (!sharePrefrense.isAds()) {

            } else if (!sharePrefrense.isOpenAds()) {

            } else {

                fetchAd();

            }

        }
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Loads an app open ad unless one is already cached; on failure retries once via fetchAdx.
     */
    public void fetchAd() {
        final SharePrefrense sharePrefrense = new SharePrefrense(currentActivity);
        // Keeps at most one cached ad that has not expired.
        if (isAdAvailable()) {
            return;
        }



        loadCallback =
                new a_2() {

                    @Override
                    public void onAdLoaded(b_2 ad) {

                        BackgroundAppOpen.this.appOpenAd = ad;
                        BackgroundAppOpen.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.

                        BackgroundAppOpen.this.appOpenAd = null;
                        // After one failure the load is retried through fetchAdx. The chain stops
                        // there, since fetchAdx ignores failure.
                        isShowingAd = false;

                        if (!sharePrefrense.isAds()) {

                        } else if (!sharePrefrense.isOpenAds()) {

                        } else {
                            fetchAdx();
                        }

                    }
                };

        AdRequest request = getAdRequest();
        b_2.a(
                this.myApplication, /** Ad unit ID **/
                sharePrefrense.getOPENAD(),
                request,loadCallback

        );
    }

    /**
     * Same load as fetchAd, but a failure is ignored, so retries end after one step.
     */
    public void fetchAdx() {

        final SharePrefrense sharePrefrense = new SharePrefrense(currentActivity);
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2() {

                    @Override
                    public void onAdLoaded(b_2 ad) {

                        BackgroundAppOpen.this.appOpenAd = ad;
                        BackgroundAppOpen.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                    }
                };


        AdRequest request = getAdRequest();



        b_2.a(
                this.myApplication, /** Ad unit ID */
                sharePrefrense.getOPENAD(),
                request,loadCallback

        );
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A cached ad expires four hours after it loaded.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity on record is cleared; a newer one that has started stays.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

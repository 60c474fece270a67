/*
 * Tests the interstitial, native, banner, rewarded and app-open helpers against the AdRequest
 * switches: fill decides whether a load succeeds and showFails whether a show fails. Callbacks
 * arrive through the main looper, so most checks call idle() first, and callbacks append letters
 * to log so one string comparison checks both their count and their order.
 */
package com.quavenix.admob_ads.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavenix.admob_ads.util.Utils;
import com.quavenix.admob_ads.vps.SharePrefrense;

import e5.AdRequest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import s5.NativeAdData;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity a;
    SharePrefrense p;
    String log = "";
    FrameLayout c, s;

    @Before
    public void setUp() {
        // The ad queues, counters and switches are static, so each test starts them empty and
        // zeroed; the activity gets ads enabled, and c and s are fresh containers.
        AdRequest.fill = AdRequest.showFails = false;
        Intrestial.mInterstitialAdList.clear();
        Intrestial.counter_logic = 0;
        NativeAd.mNativeAdList.clear();
        Utils.logicAdOpen = Utils.logicAdIntrestial = 0;
        a = Robolectric.buildActivity(Activity.class).setup().get();
        p = new SharePrefrense(a);
        p.isAds(true);
        c = new FrameLayout(a);
        s = new FrameLayout(a);
    }

    @After
    public void tearDown() {
        // Switches go back off so later tests, including other classes that read them, start
        // without fill.
        AdRequest.fill = AdRequest.showFails = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intrestial.AdCallback cb() {
        return () -> log += "c";
    }

    @Test
    public void interstitialPreloadKeepsOnlyLoadedAds() {
        // Without fill the preload keeps nothing; with fill exactly one ad ends up queued.
        Intrestial.preLoadIntrestialAd(a);
        idle();
        assertEquals(0, Intrestial.mInterstitialAdList.size());
        AdRequest.fill = true;
        Intrestial.preLoadIntrestialAd(a);
        idle();
        assertEquals(1, Intrestial.mInterstitialAdList.size());
    }

    @Test
    public void interstitialShowsQueuedAdOnNthCall() {
        AdRequest.fill = true;
        Intrestial.preLoadIntrestialAd(a);
        idle();
        // With an ad queued the first call is expected to call back at once, the second only after
        // the looper runs, which also resets counter_logic to 0 and leaves one ad queued.
        Intrestial.showAdWithIntent(a, cb());
        assertEquals("c", log);
        Intrestial.showAdWithIntent(a, cb());
        assertEquals("c", log);
        idle();
        assertEquals("cc", log);
        assertEquals(0, Intrestial.counter_logic);
        assertEquals(1, Intrestial.mInterstitialAdList.size());
    }

    @Test
    public void interstitialNthCallWithEmptyQueueLoads() {
        // With click setting "1" and an empty queue the first call waits for a load; while loads
        // fail the next three call back at once, and once fill is on the call waits again and
        // leaves one ad queued.
        p.setChangeScreenClick("1");
        Intrestial.showAdWithIntent(a, cb());
        assertEquals("", log);
        idle();
        assertEquals("c", log);
        for (int i = 0; i < 3; i++) Intrestial.showAdWithIntent(a, cb());
        assertEquals("cccc", log);
        AdRequest.fill = true;
        Intrestial.showAdWithIntent(a, cb());
        assertEquals("cccc", log);
        idle();
        assertEquals("ccccc", log);
        assertEquals(1, Intrestial.mInterstitialAdList.size());
    }

    @Test
    public void interstitialShowAdAndOnBack() {
        AdRequest.fill = true;
        Intrestial.preLoadIntrestialAd(a);
        idle();
        // With ads turned off showAd leaves the queued ad alone; with ads and change-screen on it
        // uses it up, and showAdOnBack then finishes the activity.
        p.isAds(false);
        Intrestial.showAd(a);
        assertEquals(1, Intrestial.mInterstitialAdList.size());
        p.isAds(true);
        p.isChangeScreen(true);
        Intrestial.showAd(a);
        assertEquals(0, Intrestial.mInterstitialAdList.size());
        Intrestial.showAdOnBack(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void interstitialCallsDuringTheWaitShareOneAd() {
        a.getSharedPreferences("admob_ads", 0).edit().putBoolean("back", true).commit();
        p.isChangeScreen(true);
        p.isIntrestialLoading(true);
        // Each round queues exactly one ad, turns fill off and makes two calls; the queue ending
        // empty shows neither call got a fresh ad from a new load.
        for (int n = 0; n < 2; n++) {
            AdRequest.fill = true;
            Intrestial.preLoadIntrestialAd(a);
            idle();
            AdRequest.fill = false;
            if (n == 0) {
                Intrestial.showAd(a);
                Intrestial.showAd(a);
            } else {
                Intrestial.showAdOnBack(a);
                Intrestial.showAdOnBack(a);
            }
            // Advances the looper clock by the configured loading time so work delayed by it runs.
            ShadowLooper.idleMainLooper(p.getLoadingTime(), TimeUnit.MILLISECONDS);
            assertEquals(0, Intrestial.mInterstitialAdList.size());
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void interstitialFailedShowStillCallsBack() {
        AdRequest.fill = true;
        Intrestial.preLoadIntrestialAd(a);
        idle();
        AdRequest.fill = false;
        // Loads now fail and shows fail, yet both calls are expected to call back and the queued
        // ad to be gone.
        AdRequest.showFails = true;
        Intrestial.showAdWithIntent(a, cb());
        Intrestial.showAdWithIntent(a, cb());
        idle();
        assertEquals("cc", log);
        assertEquals(0, Intrestial.mInterstitialAdList.size());
        // With click setting "1" and fill back on, one more call still ends in a callback after
        // idle.
        p.setChangeScreenClick("1");
        AdRequest.fill = true;
        Intrestial.showAdWithIntent(a, cb());
        idle();
        assertEquals("ccc", log);
    }

    @Test
    public void nativeNoFillHidesContainers() {
        NativeAd.loadNativeBannerAds(a, c, s, true);
        // The container stays visible until the failed load is delivered, then both views are
        // hidden and nothing is added.
        assertEquals(View.VISIBLE, c.getVisibility());
        idle();
        assertEquals(View.GONE, c.getVisibility());
        assertEquals(View.GONE, s.getVisibility());
        assertEquals(0, c.getChildCount());
    }

    @Test
    public void nativeFillBindsAssets() {
        AdRequest.fill = true;
        NativeAd.loadNativeBannerAds(a, c, s, true);
        idle();
        assertTrue(c.getChildAt(0) instanceof NativeAdView);
        NativeAdData d = NativeAd.mNativeAdList.get(0);
        // Edits the queued ad's fields so the second load, passed false, can be checked for
        // binding them; the missing body is expected hidden and the queue emptied.
        d.headline = "Hello";
        d.callToAction = "Install";
        d.starRating = 4.0;
        NativeAd.loadNativeBannerAds(a, c, s, false);
        NativeAdView v = (NativeAdView) c.getChildAt(0);
        assertEquals("Hello", ((TextView) v.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) v.getCallToActionView()).getText().toString());
        assertEquals(4f, ((RatingBar) v.getStarRatingView()).getRating(), 0);
        assertEquals(View.GONE, v.getBodyView().getVisibility());
        assertEquals(0, NativeAd.mNativeAdList.size());
    }

    @Test
    public void bannerNoFillHidesContainers() {
        BannarAd.load(a, c, s);
        // The banner view is added at once, before any load result.
        assertEquals(1, c.getChildCount());
        idle();
        assertEquals(View.GONE, c.getVisibility());
        assertEquals(View.GONE, s.getVisibility());
    }

    @Test
    public void rewarded() {
        RewardedAd.OnRewarded l = new RewardedAd.OnRewarded() {
            public void onRewarded() { log += "r"; }
            public void onRewardedDismiss() { log += "d"; }
            public void onRewardedFail() { log += "f"; }
        };
        RewardedAd r = new RewardedAd(a);
        idle();
        // No ad is loaded yet, so the toast is expected; after the filled round the log reads
        // "frd", and a failed show adds one more "f".
        r.showRVAds(a, l);
        assertEquals("Ad not found", ShadowToast.getTextOfLatestToast());
        AdRequest.fill = true;
        r = new RewardedAd(a);
        idle();
        r.showRVAds(a, l);
        idle();
        assertEquals("frd", log);
        AdRequest.showFails = true;
        r = new RewardedAd(a);
        idle();
        r.showRVAds(a, l);
        idle();
        assertEquals("frdf", log);
    }

    @Test
    public void appOpenShowsOnNthCall() {
        p.isOpenAds(true);
        AdRequest.fill = true;
        ActivityController<AppOpen> c = Robolectric.buildActivity(AppOpen.class).setup();
        AppOpen o = c.get();
        // The first call is expected to bring no callback and the second to call back and reset
        // logicAdOpen to 0; two calls made before the activity is destroyed bring none.
        o.ShowOpenAd(() -> log += "s");
        idle();
        assertEquals("", log);
        o.ShowOpenAd(() -> log += "s");
        idle();
        assertEquals("s", log);
        assertEquals(0, Utils.logicAdOpen);
        o.ShowOpenAd(() -> log += "s");
        o.ShowOpenAd(() -> log += "s");
        c.pause().stop().destroy();
        idle();
        assertEquals("s", log);
    }

    @Test
    public void backgroundAppOpenOnProcessStart() {
        p.isOpenAds(true);
        AdRequest.fill = true;
        LifecycleRegistry r = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The process lifecycle is driven by hand; after each move to STARTED, isAdAvailable
        // follows the fill switch: true with fill on, false after another start with it off.
        r.setCurrentState(Lifecycle.State.CREATED);
        BackgroundAppOpen b = new BackgroundAppOpen(a.getApplication(), a);
        r.setCurrentState(Lifecycle.State.STARTED);
        idle();
        assertTrue(b.isAdAvailable());
        AdRequest.fill = false;
        r.setCurrentState(Lifecycle.State.CREATED);
        r.setCurrentState(Lifecycle.State.STARTED);
        idle();
        assertFalse(b.isAdAvailable());
    }
}

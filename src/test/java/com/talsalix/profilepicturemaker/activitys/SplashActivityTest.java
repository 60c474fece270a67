/*
 * Starts SplashActivity under different ad switch settings and checks each time that it starts
 * TMMainPostFunctionActivity and finishes. start() empties both ad queues first so the counts seen
 * afterwards come from this launch alone.
 */
package com.talsalix.profilepicturemaker.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.onesignal.OneSignal;
import com.quavenix.admob_ads.ads.Intrestial;
import com.quavenix.admob_ads.ads.NativeAd;
import com.quavenix.admob_ads.vps.SharePrefrense;

import e5.AdRequest;
import l5.c2_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void tearDown() {
        // Switches go back off so the next test starts without fill or failing shows.
        AdRequest.fill = AdRequest.showFails = false;
    }

    SplashActivity start(boolean fill) {
        AdRequest.fill = fill;
        Intrestial.mInterstitialAdList.clear();
        NativeAd.mNativeAdList.clear();
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TMMainPostFunctionActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
        return s;
    }

    @Test
    public void appStartOpensMainWhenOpenAdFails() {
        // Application startup is expected to have set OneSignal.g to VERBOSE and moved the process
        // lifecycle to at least CREATED.
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.g);
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));
        SplashActivity s = start(false);
        // After a no-fill start the stored change-screen value is "2", c2_2.f().c is set and no
        // interstitial is queued.
        assertEquals("2", new SharePrefrense(s).getChangeScreen());
        assertTrue(c2_2.f().c);
        assertEquals(0, Intrestial.mInterstitialAdList.size());
    }

    @Test
    public void appStartOpensMainWhenOpenAdCannotShow() {
        // Loads succeed but showing fails; the splash is still expected to move on.
        AdRequest.showFails = true;
        start(true);
    }

    @Test
    public void initialisationPreloadsNativeAndInterstitial() {
        start(true);
        assertEquals(1, Intrestial.mInterstitialAdList.size());
        assertEquals(1, NativeAd.mNativeAdList.size());
    }
}

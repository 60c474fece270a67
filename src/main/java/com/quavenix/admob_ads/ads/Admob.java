/*
 * Starts the ads SDK once per process from an activity and, when start-up completes, preloads a
 * native ad (unit from SharePrefrense.getNative) and an interstitial. The constructor hands a
 * completion listener to the shared object from c2_2.f(). Under lock a, that listener is queued,
 * called at once, or queued with this call going on to start-up. Start-up then runs under lock d
 * and either posts its last step to an executor or runs it on the calling thread.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.quavenix.admob_ads.vps.SharePrefrense;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.up;

import j5.b_2;
import j5.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l5.c2_2;
import l5.r_2;
import l5.z0_2;

public class Admob {

    public Admob(Activity activity) {

        SharePrefrense preffrence = new SharePrefrense(activity);

        // Runs only after start-up completes and then preloads the ads, so native and interstitial
        // loads never begin before the SDK is ready.
        final c_2 terminatingListener = new c_2() {
            @Override
            public void onInitializationComplete(b_2 status) {
                // Initialize a list of String
                ArrayList<String> testDeviceIds = new ArrayList<>();
                List<String> testDeviceIds1 = Arrays.asList("B8D671C4895BDD308E36AAAC97298A3B");

                testDeviceIds.clear();
                if (testDeviceIds1 != null) {
                    testDeviceIds.addAll(testDeviceIds1);
                }

                NativeAd.preNativeLoad(activity,preffrence.getNative());
                Intrestial.preLoadIntrestialAd(activity);


            }
        };
        c2_2 settingManager = c2_2.f();

        // Queue the listener; only the first caller goes on to start initialization.
        synchronized (settingManager.a) {
            if (settingManager.b) {
                settingManager.e.add(terminatingListener);
                return;
            }
            // Start-up already finished, so the listener runs right away on this thread with the
            // stored status and nothing is queued.
            if (settingManager.c) {
                terminatingListener.onInitializationComplete(settingManager.d());
                return;
            }
            settingManager.b = true;
            settingManager.e.add(terminatingListener);
        }

        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        synchronized (settingManager.d) {
            try {
                settingManager.a(activity);
                ((z0_2) settingManager.f).R0(new e70(settingManager, 1));
                ((z0_2) settingManager.f).f1(new nj());
            } catch (RemoteException e) {
                bq.h("MobileAdsSettingManager initialization failed", e);
            }
            kd.a(activity);
            // Both flags must be true for a background start; the first matching branch wins, so
            // the up.a path is taken when both ee flags are set.
            if ((Boolean) ee.a.o() && (Boolean) r_2.d.c.a(kd.N8)) {
                bq.b("Initializing on bg thread");
                up.a.execute(new i61(settingManager, 8, activity));
            } else if ((Boolean) ee.b.o() && (Boolean) r_2.d.c.a(kd.N8)) {
                up.b.execute(new jl0(settingManager, 10, activity));
            } else {
                bq.b("Initializing on calling thread");
                settingManager.o(activity);
            }
        }
    }
}

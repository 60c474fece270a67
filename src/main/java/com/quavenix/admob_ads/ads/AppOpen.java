/*
 * Activity base that shows an app open ad on every Nth call of ShowOpenAd, where N comes from
 * preferences. The count lives in the static Utils.logicAdOpen and is shared by all instances. On
 * the chosen call it can show a non-cancelable loader dialog, requests the ad with the context
 * stored in onCreate, and shows it on the activity recorded by onStart and onResume. The listener
 * is told only when the shown ad is dismissed.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quavenix.admob_ads.R;
import com.quavenix.admob_ads.util.Utils;
import com.quavenix.admob_ads.vps.SharePrefrense;
import com.google.android.gms.internal.ads.ja_2;

import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.LoadAdError;

import g5.a_2;
import g5.b_2;

public class AppOpen extends AppCompatActivity {
    private b_2 appOpenAd = null;
    private a_2 loadCallback;
    private Activity currentActivity;
    private Activity myApplication;
    String TAG = "AdsDebug123";

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Does nothing when ads or open ads are off in preferences. Counter trace with getOpenAdClick
     * 3 and getChangeScreen 5: calls give 1, 2, 3 (ad), 4, then the next call resets to 0 and
     * counts 1, so ads come on the 3rd call and every 4th after that. With getChangeScreen 3 the
     * counter is reset at the ad call, and ads come on every 3rd call.
     */
    public void ShowOpenAd(OpenAppAdlistner openAppAdlistner) {

        final SharePrefrense sharePrefrense = new SharePrefrense(AppOpen.this);
        if (!sharePrefrense.isAds()) {

        } else if (!sharePrefrense.isOpenAds()) {

        } else {
            // Integer.parseInt throws NumberFormatException if the stored click count is not a
            // plain integer.
            if (Utils.logicAdOpen > Integer.parseInt(sharePrefrense.getOpenAdClick())) {
                Utils.logicAdOpen = 0;
            }
            Utils.logicAdOpen++;

            Log.w("AdsDebug123", "Open Ads : " + Utils.logicAdOpen);

            if (Utils.logicAdOpen == Integer.parseInt(sharePrefrense.getOpenAdClick())) {

                final Dialog dialog = new Dialog(AppOpen.this);

                dialog.setContentView(getLayoutInflater().inflate(R.layout.loader_dialog_ads, null));
                // Not cancelable, so only the load and show callbacks below can dismiss it. Each
                // of them dismisses it only when isOpenLoading is true, the same check that
                // decides whether it is shown.
                dialog.setCancelable(false);

                if (Utils.logicAdOpen >= Integer.parseInt(sharePrefrense.getChangeScreen())) {
                    Utils.logicAdOpen = 0;
                }


                loadCallback =
                        new a_2() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error.

                                Log.e(TAG, ": onAdFailedToLoad");
                                // A failed load only closes the loader; openAppAdlistner is not
                                // called, so the caller gets no signal on this path.
                                if (sharePrefrense.isOpenLoading()) {
                                    dialog.dismiss();
                                }

                            }

                            @Override
                            public void onAdLoaded(b_2 ad) {

                                AppOpen.this.appOpenAd = ad;
                                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(e5.AdError adError) {
                                        if (sharePrefrense.isOpenLoading()) {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        openAppAdlistner.onsuccess();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        if (sharePrefrense.isOpenLoading()) {
                                            dialog.dismiss();
                                        }
                                        Log.e(TAG, "onAdShowedFullScreenContent: ");
                                    }
                                };

                                // The ad is shown as soon as it loads, on currentActivity. That
                                // field is null after onDestroy, and then nothing is shown.
                                if (currentActivity == null) {
                                    return;
                                }
                                AppOpen.this.appOpenAd.b(currentActivity);

                                ja_2 ad1 = (ja_2) AppOpen.this.appOpenAd;
                                ad1.b.d = fullScreenContentCallback;
                            }

                        };

                AdRequest request = getAdRequest();

                if (sharePrefrense.isAds()) {
                    if (sharePrefrense.isOpenLoading()) {
                        dialog.show();
                    }
                    // Loads with myApplication, which onCreate sets, so this call relies on
                    // onCreate having run on this instance.
                    b_2.a(
                            myApplication,
                            sharePrefrense.getOPENAD(),
                            request,loadCallback
                            );
                    Log.w("AdsDebug123", "" + sharePrefrense.getOPENAD());

                }
            }


        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = this;

    }


    @Override
    public void onStart() {
        super.onStart();
        currentActivity = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentActivity = null;
    }

    public interface OpenAppAdlistner {
        void onsuccess();
    }

}

/*
 * Activity base for a splash-style app open ad: each ShowOpenAd call requests one ad, shows a
 * loader dialog on the passed activity while it loads, shows the ad once it loads, and reports
 * back so the caller can move on. Unlike AppOpen there is no call counter or open-ads switch, only
 * the isAds check. Each callback dismisses the dialog without checking isOpenLoading.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.quavenix.admob_ads.R;
import com.quavenix.admob_ads.vps.SharePrefrense;
import com.google.android.gms.internal.ads.ja_2;

import e5.AdRequest;
import e5.FullScreenContentCallback;
import e5.LoadAdError;

import g5.a_2;
import g5.b_2;

public class AppOpenSplash extends AppCompatActivity {
    private b_2 appOpenAd = null;
    private a_2 loadCallback;

    private Activity currentActivity;
    private Activity myApplication;
    String TAG = "my_log_111";

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * The passed activity replaces currentActivity and hosts the dialog and the preferences.
     * openAppAdlistner is called on load failure, on a show failure and on dismissal. It is not
     * called when ads are disabled or when this activity is destroyed before the ad loads.
     */
    public void ShowOpenAd(Activity currentActivity1, OpenAppAdlistner openAppAdlistner) {

        currentActivity = currentActivity1;

        // The dialog belongs to the passed activity, but its layout is inflated with this
        // activity's inflater.
        final Dialog dialog = new Dialog(currentActivity);

        dialog.setContentView(getLayoutInflater().inflate(R.layout.loader_dialog_ads, null));
        dialog.setCancelable(false);

        loadCallback =
                new a_2() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        openAppAdlistner.onsuccess();
                        // The listener is called before the dialog is dismissed, the same order
                        // used in the dismissal and show-failure callbacks.
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdLoaded(b_2 ad) {

                        AppOpenSplash.this.appOpenAd = ad;
                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                Log.e(TAG, "onAdDismissedFullScreenContent: " );
                                openAppAdlistner.onsuccess();
                                dialog.dismiss();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(e5.AdError adError) {

                                Log.e(TAG, "onAdFailedToShowFullScreenContent: " );
                                // The caller goes on as after a dismissal.
                                openAppAdlistner.onsuccess();
                                dialog.dismiss();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Closes the loader once the ad is on screen; the listener waits
                                // for dismissal.
                                dialog.dismiss();

                            }

                        };

                        // Showing uses currentActivity as it stands when the load completes,
                        // and nothing is shown once onDestroy has cleared it.
                        if (currentActivity == null) {
                            return;
                        }
                        AppOpenSplash.this.appOpenAd.b(currentActivity);

                        ja_2 ad1 = (ja_2) AppOpenSplash.this.appOpenAd;
                        ad1.b.d = fullScreenContentCallback;

                    }

                };

        AdRequest request = getAdRequest();
        // Preferences are read through the passed activity, since currentActivity was just set
        // from it.
        final SharePrefrense sharePrefrense = new SharePrefrense(currentActivity);

        if (!sharePrefrense.isAds()) {

        } else {
            if (sharePrefrense.isOpenLoading()) {
                dialog.show();
            }

            // The request uses myApplication, set in onCreate, so this instance must have been
            // created. By the time the ad loads, onStart or onResume of this activity may have
            // replaced currentActivity, and the ad is shown there.
            b_2.a(
                    myApplication, /** Ad unit ID */
                    sharePrefrense.getOPENAD(),
                    request,loadCallback

            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for use as the load context in ShowOpenAd.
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

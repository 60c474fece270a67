/*
 * Splash screen that copies the ad unit ids from string resources and several ad flags into
 * SharePrefrense, then creates an Admob instance. It then calls ShowOpenAd, whose listener opens
 * the main activity. The preferences are written on every launch, before Admob and ShowOpenAd are
 * called.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.quavenix.admob_ads.ads.Admob;
import com.quavenix.admob_ads.ads.AppOpenSplash;
import com.quavenix.admob_ads.vps.SharePrefrense;
import com.talsalix.profilepicturemaker.R;

public class SplashActivity extends AppOpenSplash {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SharePrefrense sharePrefrense = new SharePrefrense(SplashActivity.this);
        sharePrefrense.setBannar(getResources().getString(R.string.admob_banner));
        sharePrefrense.setNative(getResources().getString(R.string.admob_native));
        sharePrefrense.setIntrestial(getResources().getString(R.string.admob_intrestial));
        sharePrefrense.setOPENAD(getResources().getString(R.string.admob_openads));
        sharePrefrense.setRewardedAd(getResources().getString(R.string.admob_rewarded));
        sharePrefrense.isAds(true);
        sharePrefrense.isIntrestialLoading(true);
        sharePrefrense.isOpenAds(true);
        sharePrefrense.isChangeScreen(true);
        sharePrefrense.setChangeScreenClick("2");
        new Admob(SplashActivity.this);
        ShowOpenAd(SplashActivity.this, new OpenAppAdlistner() {
            @Override
            public void onsuccess() {
                // Navigation happens only when the listener's onsuccess is called; finish()
                // removes the splash from the back stack, so pressing back does not return here.
                startActivity(new Intent(SplashActivity.this, TMMainPostFunctionActivity.class));
                finish();

            }
        });



    }
}

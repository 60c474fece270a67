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

        // Ad unit ids and flags are stored before Admob is built and the open ad is shown, which
        // both follow below.
        SharePrefrense s = new SharePrefrense(SplashActivity.this);
        s.setBannar(getResources().getString(R.string.admob_banner));
        s.setNative(getResources().getString(R.string.admob_native));
        s.setIntrestial(getResources().getString(R.string.admob_intrestial));
        s.setOPENAD(getResources().getString(R.string.admob_openads));
        s.setRewardedAd(getResources().getString(R.string.admob_rewarded));
        s.isAds(true);
        s.isIntrestialLoading(true);
        s.isOpenAds(true);
        s.isChangeScreen(true);
        s.setChangeScreenClick("2");
        new Admob(SplashActivity.this);
        // The main screen opens only from this success callback; finish() removes the splash so
        // Back does not return to it.
        ShowOpenAd(SplashActivity.this, new OpenAppAdlistner() {
            @Override
            public void onsuccess() {
                startActivity(new Intent(SplashActivity.this, TMMainPostFunctionActivity.class));
                finish();

            }
        });



    }
}

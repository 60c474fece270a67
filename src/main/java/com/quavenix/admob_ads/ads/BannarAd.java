/*
 * Fills a container with a banner ad when ads are enabled in preferences, making it and its socket
 * view visible, and hides both again if the load fails.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quavenix.admob_ads.vps.SharePrefrense;

import e5.AdRequest;
import e5.g_2;
import e5.h_2;
import e5.j;
import e5.LoadAdError;

public class BannarAd {

    public static void load(Activity activity, ViewGroup mAdView,ViewGroup rlAdViewSocket){

        SharePrefrense preffrence = new SharePrefrense(activity);

        if (preffrence.isAds()) {
            String bannarId = preffrence.getBannar();
            mAdView.setVisibility(View.VISIBLE);
            rlAdViewSocket.setVisibility(View.VISIBLE);

            // A new banner view is made on each call and added to mAdView at the end, so repeated
            // calls add more views to the same container.
            j adView = new h_2(activity);
            adView.setAdSize(g_2.h);
            adView.setAdUnitId(bannarId);

            adView.a(new AdRequest.Builder().build());

            adView.setAdListener(new e5.AdListener() {
                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    mAdView.setVisibility(View.GONE);
                    rlAdViewSocket.setVisibility(View.GONE);
                }

            });

            mAdView.addView(adView);

        } else {
            // With ads off only the socket is hidden; mAdView keeps whatever visibility it had.
            rlAdViewSocket.setVisibility(View.GONE);
        }

    }
}

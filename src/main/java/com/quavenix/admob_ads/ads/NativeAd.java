/*
 * Fills native ad views from a static cache of loaded native ads. loadNativeBannerAds is the entry
 * point: it clears the container, shows or hides it according to the ads flag, and picks the large
 * or banner layout. The show methods inflate the layout and bind the head of mNativeAdList through
 * inflateAdMobNative, or, when the cache is empty, load an ad for the slot and bind it when it
 * arrives. inflateAdMobNative removes the ad it bound from the cache and calls preNativeLoad,
 * which starts a load only when the cache is empty, so the next screen usually finds an ad ready.
 */
package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import a0.VideoController;

import b9.VideoOptions;

import com.quavenix.admob_ads.R;
import com.quavenix.admob_ads.vps.SharePrefrense;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import e5.AdListener;
import e5.AdLoader;
import e5.AdRequest;
import e5.LoadAdError;
import e5.VideoLifecycleCallbacks;

import java.util.ArrayList;

import s5.NativeAdData;
import s5.OnNativeAdLoadedListener;

public class NativeAd {

    /**
     * Binds each asset view in adView to the matching field of nativeAd, hiding the view when that
     * field is null, and then registers the ad with the view. Every caller passes the head of
     * mNativeAdList, and this method then removes index 0 and starts a refill. The whole body sits
     * in one try block, so a missing view id, a failed cast or an empty list is printed and
     * swallowed, and the rest of the binding is skipped.
     */
    public static void inflateAdMobNative(Activity activity, NativeAdView adView, NativeAdData nativeAd) {
        // Read here only to get the native slot for the refill at the end.
        SharePrefrense sharePrefrense = new SharePrefrense(activity);
        try {

            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            View priceView = adView.findViewById(R.id.ad_price);
            adView.setPriceView(priceView);
            // Price and store start hidden, and the null checks below set their final visibility.
            priceView.setVisibility(View.GONE);
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            View storeView = adView.findViewById(R.id.ad_store);
            adView.setStoreView(storeView);
            storeView.setVisibility(View.GONE);
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // The headline and media content are guaranteed to be in every NativeAd.
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }


            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad. One will always be provided, even if the ad doesn't
            // have a video asset.
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            // Listen for the video lifecycle only when the ad has a video asset.
            if (vc.hasVideoContent()) {

                vc.setVideoLifecycleCallbacks(new VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {

                        super.onVideoEnd();
                    }
                });
            }
            // Removes the bound ad from the cache; when this empties the cache, preNativeLoad
            // starts the next load.
            mNativeAdList.remove(0);
            preNativeLoad(activity,sharePrefrense.getNative());

        } catch (Exception e) {
            // Any failure while binding ends up here and is only printed.
            e.printStackTrace();
        }


    }

    /**
     * Cache of loaded native ads, where index 0 is bound next; because it is static, an ad
     * preloaded on one screen is bound on another.
     */
    public static ArrayList<NativeAdData> mNativeAdList = new ArrayList<>();

    public static void preNativeLoad(Activity activity, String adslot) {
        // Loads only into an empty cache; calls made before the first load answers each start a
        // load, because the ad is added only in the callback.
        if (mNativeAdList.size() == 0) {

            AdLoader.Builder builder = new AdLoader.Builder(activity, adslot);
            builder.forNativeAd(new OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAdData nativeAdData) {
                    // A loaded ad is only appended here, and a show method binds it later.
                    mNativeAdList.add(nativeAdData);

                }
            });

            // Video assets start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            // Failures are ignored here; the cache stays empty and the next show call loads
            // directly.
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                }

                @Override
                public void onAdLoaded() {

                }
            });
            AdLoader adLoader = builder.build();

            adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
        }
    }

    /**
     * Shows a native ad in adLoaded using the large nativead layout. A cached ad is bound at once;
     * otherwise a load is made for adslot and the ad is bound when it arrives, while a failed load
     * hides both adLoaded and rlAdViewSocket1.
     */
    public static void showAdXNative(Activity activity, ViewGroup adLoaded, ViewGroup rlAdViewSocket1, String adslot) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent; the view is attached to adLoaded only after an ad has been
        // bound to it.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.nativead, null);

        if (mNativeAdList.size() > 0) {

            inflateAdMobNative(activity, adView, mNativeAdList.get(0));
            adLoaded.removeAllViews();
            adLoaded.addView(adView);

        } else {
            AdLoader.Builder builder = new AdLoader.Builder(activity, adslot);
            builder.forNativeAd(new OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAdData nativeAdData) {
                    // The new ad is queued first so inflateAdMobNative can bind and remove it like
                    // a cached one; that removal normally empties the cache and so starts a
                    // preload for the next screen.
                    mNativeAdList.add(nativeAdData);


                    inflateAdMobNative(activity, adView, mNativeAdList.get(0));
                    adLoaded.removeAllViews();
                    adLoaded.addView(adView);

                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Hides both containers so no empty ad space is left on the screen.
                    adLoaded.removeAllViews();
                    adLoaded.setVisibility(View.GONE);
                    rlAdViewSocket1.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded() {
                    // Shows both containers again once the load succeeds.
                    adLoaded.setVisibility(View.VISIBLE);
                    rlAdViewSocket1.setVisibility(View.VISIBLE);

                }
            });
            AdLoader adLoader = builder.build();

            adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());


        }

    }
    /**
     * Same flow as showAdXNative but with the smaller nativebanner layout; both methods share the
     * cache, so an ad preloaded for one layout is used by whichever is shown next.
     */
    public static void showAdXNativeBanner(Activity activity, ViewGroup adLoaded, ViewGroup rlAdViewSocket1, String adslot) {
        LayoutInflater inflater = activity.getLayoutInflater();
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.nativebanner, null);

        if (mNativeAdList.size() > 0) {

            inflateAdMobNative(activity, adView, mNativeAdList.get(0));
            adLoaded.removeAllViews();
            adLoaded.addView(adView);

        } else {
            AdLoader.Builder builder = new AdLoader.Builder(activity, adslot);
            builder.forNativeAd(new OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAdData nativeAdData) {
                    // The ad is queued and then bound, as in showAdXNative.
                    mNativeAdList.add(nativeAdData);


                    inflateAdMobNative(activity, adView, mNativeAdList.get(0));
                    adLoaded.removeAllViews();
                    adLoaded.addView(adView);

                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load hides both containers, as in showAdXNative.
                    adLoaded.removeAllViews();
                    adLoaded.setVisibility(View.GONE);
                    rlAdViewSocket1.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded() {
                    adLoaded.setVisibility(View.VISIBLE);
                    rlAdViewSocket1.setVisibility(View.VISIBLE);

                }
            });
            AdLoader adLoader = builder.build();

            adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());


        }

    }

    /**
     * Entry point for a screen's native ad slot: isLarge chooses the nativead layout over
     * nativebanner, and both use the slot from getNative. With ads disabled, both containers are
     * hidden and nothing loads.
     */
    public static void loadNativeBannerAds(Activity activity, ViewGroup adLoaded, ViewGroup rlAdViewSocket1, boolean isLarge) {
        SharePrefrense sharePrefrense = new SharePrefrense(activity);

        try {
            // The old ad view is removed first so a reused container never shows a stale ad; a
            // failure here is printed and the load continues.
            adLoaded.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sharePrefrense.isAds()) {

            // The containers are made visible before the load answers, and a failed direct load
            // hides them again.
            rlAdViewSocket1.setVisibility(View.VISIBLE);
            adLoaded.setVisibility(View.VISIBLE);
            if (isLarge) {
                showAdXNative(activity, adLoaded, rlAdViewSocket1, sharePrefrense.getNative());

            } else {
                showAdXNativeBanner(activity, adLoaded, rlAdViewSocket1, sharePrefrense.getNative());

            }


        } else {
            rlAdViewSocket1.setVisibility(View.GONE);
            adLoaded.setVisibility(View.GONE);

        }


    }

}

// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads); a filled load delivers an empty NativeAdData.
package e5;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import s5.NativeAdData;
import s5.OnNativeAdLoadedListener;

public class AdLoader {
    final Builder a;

    AdLoader(Builder builder) {
        a = builder;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(() -> {
            a.b.onNativeAdLoaded(new NativeAdData());
            if (a.d != null) a.d.onAdLoaded();
        }, e -> { if (a.d != null) a.d.onAdFailedToLoad(e); });
    }

    public static class Builder {
        final String a;
        OnNativeAdLoadedListener b;
        NativeAdOptions c;
        AdListener d;

        /**
         * The context is dropped here, while the SDK's AdLoader.Builder uses it to build the
         * loader.
         */
        public Builder(Context context, String adUnitId) {
            a = adUnitId;
        }

        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            b = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            c = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            d = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

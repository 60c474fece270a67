// Stand-in for the Google Mobile Ads SDK's InterstitialAd.
package o5;

import android.app.Activity;
import android.content.Context;

import e5.AdRequest;
import e5.FullScreenContentCallback;

public class InterstitialAd {
    FullScreenContentCallback a;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, AdRequest.fill decides the answer, not the network.
        AdRequest.answer(() -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        a = callback;
    }

    public void show(Activity activity) {
        AdRequest.show(() -> a, null);
    }
}

// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a(...) loads one, b(activity) shows it.
package g5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ja_2;

import e5.AdRequest;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, AdRequest request, a_2 callback) {
        AdRequest.answer(() -> callback.onAdLoaded(new ja_2()), callback::onAdFailedToLoad);
    }

    public abstract void b(Activity activity);
}

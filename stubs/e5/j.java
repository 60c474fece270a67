// Stand-in for the Google Mobile Ads SDK's BaseAdView: the banner ViewGroup; a(request) loads, and the listener
// set by the time the answer comes hears it.
package e5;

import android.content.Context;
import android.view.ViewGroup;

public abstract class j extends ViewGroup {
    g_2 a;
    String b;
    AdListener c;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        a = size;
    }

    public void setAdUnitId(String id) {
        b = id;
    }

    public void setAdListener(AdListener listener) {
        c = listener;
    }

    public void a(AdRequest request) {
        AdRequest.answer(() -> { if (c != null) c.onAdLoaded(); }, e -> { if (c != null) c.onAdFailedToLoad(e); });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
    }
}

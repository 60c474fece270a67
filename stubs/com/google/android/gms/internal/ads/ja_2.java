// Stand-in for the Google Mobile Ads SDK's loaded app-open ad; b.d holds its FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import e5.AdRequest;
import e5.FullScreenContentCallback;
import g5.b_2;

public class ja_2 extends b_2 {
    public final Slot b = new Slot();

    public static class Slot {
        public FullScreenContentCallback d;
    }

    @Override
    public void b(Activity activity) {
        AdRequest.show(() -> b.d, null);
    }
}

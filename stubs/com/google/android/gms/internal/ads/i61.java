// Stand-in for the Google Mobile Ads SDK's task that starts initialisation on a background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import l5.c2_2;

public class i61 implements Runnable {
    final c2_2 a;
    final Context b;

    public i61(c2_2 manager, int kind, Context context) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.o(b);
    }
}

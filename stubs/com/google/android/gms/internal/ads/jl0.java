// Stand-in for the Google Mobile Ads SDK's task that starts initialisation on the second background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import l5.c2_2;

public class jl0 implements Runnable {
    final c2_2 a;
    final Context b;

    public jl0(c2_2 manager, int kind, Context context) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.o(b);
    }
}

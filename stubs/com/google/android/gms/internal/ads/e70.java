// Stand-in for the Google Mobile Ads SDK's initialisation listener: tells the settings manager it is done.
package com.google.android.gms.internal.ads;

import l5.c2_2;

public class e70 implements Runnable {
    final c2_2 a;

    public e70(c2_2 manager, int kind) {
        a = manager;
    }

    @Override
    public void run() {
        a.n();
    }
}

// Stands in for the measurement SDK's queued task (obfuscated w1_2); kind 0 registers listener proxy b.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class w1_2 implements Runnable {
    private final l1_2 a;
    private final k1_2 b;
    private final int c;

    public w1_2(l1_2 a, k1_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c != 0 || a.i == null) {
            return;
        }
        try {
            a.i.registerOnMeasurementEventListener(b);
        } catch (RemoteException e) {
            Log.w(a.a, "Failed to register event listener", e);
        }
    }
}

// Stands in for the measurement SDK's client (obfuscated l1_2): a is the log tag, e the registered
// (listener, proxy) pairs, i the service (null when there is none), f queues a task on executor b.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class l1_2 {
    public final String a;
    public final Executor b;
    public final ArrayList e = new ArrayList();
    public MeasurementService i;

    public l1_2(String a, Executor b, MeasurementService i) {
        this.a = a;
        this.b = b;
        this.i = i;
    }

    public void f(Runnable task) {
        b.execute(task);
    }
}

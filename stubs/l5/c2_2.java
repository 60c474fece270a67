// Stand-in for the Google Mobile Ads SDK's settings manager (the MobileAds.initialize singleton): a(context) makes
// the service, o(context) starts it, and its completion calls the queued listeners.
package l5;

import android.content.Context;

import j5.b_2;
import j5.c_2;

import java.util.ArrayList;
import java.util.List;

public class c2_2 {
    private static c2_2 g;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final List<c_2> e = new ArrayList<>();
    public Object f;

    public static synchronized c2_2 f() {
        if (g == null) g = new c2_2();
        return g;
    }

    public b_2 d() {
        return new b_2();
    }

    public void a(Context context) {
        if (f == null) f = new z0_2();
    }

    public void o(Context context) {
        ((z0_2) f).a();
    }

    /** Initialisation finished: later callers get the status at once, the queued listeners now. */
    public void n() {
        List<c_2> queued;
        synchronized (a) {
            b = false;
            c = true;
            queued = new ArrayList<>(e);
            e.clear();
        }
        for (c_2 l : queued) l.onInitializationComplete(d());
    }
}

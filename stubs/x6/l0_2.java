// Stands in for the measurement SDK's logger (obfuscated x6.l0_2): writes "name: args" to logcat at its priority and keeps it in e.
package x6;

import android.util.Log;

import java.util.ArrayList;

public class l0_2 {
    public final int a;
    public final ArrayList<String> e = new ArrayList<>();

    public l0_2(int a) {
        this.a = a;
    }

    public void c(String name) {
        f(name);
    }

    public void b(Object o, String name) {
        f(name, o);
    }

    public void a(Object o, Object p, String name) {
        f(name, o, p);
    }

    public void d(String name, Object o, Object p, Object q) {
        f(name, o, p, q);
    }

    private synchronized void f(String name, Object... args) {
        StringBuilder s = new StringBuilder(name);
        for (int i = 0; i < args.length; i++) {
            s.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        e.add(s.toString());
        Log.println(a, "FA", s.toString());
    }
}

// Stands in for Play services' GmsClient (obfuscated f6.i_2).
package f6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class i_2 {
    public final Context a;
    public final Looper b;
    public final int c;
    public final b9.d_2 e;
    public final d6.j f;
    public final d6.k g;

    public i_2(Context a, Looper b, int c, b9.d_2 e, d6.j f, d6.k g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public abstract int d();

    public abstract IInterface p(IBinder binder);

    public abstract c6.d_2[] r();

    public abstract String v();

    public abstract String w();

    public abstract boolean x();
}

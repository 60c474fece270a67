// Stands in for the ads SDK's ad component (obfuscated t5.b_2): U3 makes the component of one ad format, D supplies its loader.
package t5;

import android.content.Context;

import com.google.android.gms.internal.ads.dt0;

public class b_2 {
    public Context y;
    public String w;
    public final Provider D = new Provider(this);

    public b_2(Context y) {
        this.y = y;
    }

    public b_2 U3(Context context, Object a, String format, Object b, Object c) {
        b_2 r = new b_2(context);
        r.w = format;
        return r;
    }

    public static class Provider {
        private final b_2 a;

        Provider(b_2 a) {
            this.a = a;
        }

        public Object d() {
            return new dt0(a.y, a.w);
        }
    }
}

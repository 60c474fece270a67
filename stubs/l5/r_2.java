// Stand-in for the Google Mobile Ads SDK's client singletons; d.c reads a flag's value.
package l5;

import com.google.android.gms.internal.ads.ee;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(ee flag) {
            return flag.o();
        }
    }
}

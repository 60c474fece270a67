// Stands in for Glide's AssetUriLoader (obfuscated q3.b_2).
package q3;

import android.content.res.AssetManager;

public class b_2 implements p_2 {
    public final AssetManager a;
    public final int b;
    public final a_2 c;

    public b_2(AssetManager a, int b, a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

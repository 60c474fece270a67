// Stands in for androidx WindowInsetsControllerCompat's impl (obfuscated n.w0_2); a is the view, b the kind.
package n;

import android.view.View;

public class w0_2 {
    public final View a;
    public final int b;

    public w0_2(View a, int b) {
        this.a = a;
        this.b = b;
    }
}

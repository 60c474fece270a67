// Stands in for androidx InputContentInfoCompat's base impl (obfuscated s2.b_2, merged class of kind d).
package s2;

import android.content.ClipDescription;
import android.net.Uri;

public class b_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;
    public final int d;

    public b_2(Uri a, ClipDescription b, Uri c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

// Stands in for androidx InputContentInfoCompat's API 25 impl (obfuscated w0.f_2) over the platform InputContentInfo.
package w0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class f_2 {
    public final InputContentInfo a;

    public f_2(Uri uri, ClipDescription description, Uri linkUri) {
        a = new InputContentInfo(uri, description, linkUri);
    }
}

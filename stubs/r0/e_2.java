// Stands in for androidx ContentInfoCompat.Compat (obfuscated r0.e_2).
package r0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    int getFlags();

    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip();
}

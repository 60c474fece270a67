// Stands in for androidx WindowInsetsControllerCompat.Impl30 (obfuscated r0.a0_2): y is the view, z the platform controller.
package r0;

import android.view.View;
import android.view.WindowInsetsController;

public class a0_2 extends n.w0_2 {
    public View y;
    public WindowInsetsController z;

    public a0_2(View view, int kind) {
        super(view, kind);
    }
}

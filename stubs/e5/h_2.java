// Stand-in for the Google Mobile Ads SDK's AdView (banner).
package e5;

import android.content.Context;

public class h_2 extends j {
    public h_2(Context context) {
        super(context);
    }
}

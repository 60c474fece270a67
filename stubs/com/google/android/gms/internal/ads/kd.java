// Stand-in for the Google Mobile Ads SDK's flag registry: N8 is "initialise in the background"; a(context) would
// load server flags, of which the stand-in has none.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kd {
    public static final ee N8 = new ee();

    public static void a(Context context) {
    }
}

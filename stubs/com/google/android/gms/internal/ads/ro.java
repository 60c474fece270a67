// Stands in for the ads SDK's context holder (obfuscated ro).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ro {
    public final Context a;

    public ro(Context a) {
        this.a = a.getApplicationContext();
    }
}

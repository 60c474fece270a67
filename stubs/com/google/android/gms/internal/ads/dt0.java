// Stands in for the ads SDK's ad loader (obfuscated dt0) for context a and ad format b; it never fills.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class dt0 {
    public final Context a;
    public final String b;

    public dt0(Context a, String b) {
        this.a = a;
        this.b = b;
    }
}

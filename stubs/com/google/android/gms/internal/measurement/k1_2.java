// Stands in for the measurement SDK's event-listener proxy (obfuscated k1_2) around listener a.
package com.google.android.gms.internal.measurement;

public class k1_2 {
    public final m8.b_2 a;

    public k1_2(m8.b_2 a) {
        this.a = a;
    }
}

// Stands in for the ads SDK's ad-loader supplier (obfuscated ks0).
package com.google.android.gms.internal.ads;

public interface ks0 {
    dt0 a_7();
}

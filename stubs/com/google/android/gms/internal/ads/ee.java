// Stand-in for the Google Mobile Ads SDK's on/off flags; all off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public class ee {
    public static final ee a = new ee();
    public static final ee b = new ee();

    public Object o() {
        return false;
    }
}

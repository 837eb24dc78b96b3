/* Stand-in for the Google Mobile Ads SDK AdSize (i, q and d keep their scrambled names). */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize i = new AdSize(320, 50);
    public static final AdSize q = new AdSize(0, 0);
    public boolean d;

    public AdSize(int widthDp, int heightDp) {
    }
}

/* Stand-in for the Google Mobile Ads SDK LoadAdError; c (scrambled name kept) is the message. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public final String c;

    public LoadAdError(String message) {
        this.c = message;
    }
}

/* Stand-in for the Google Mobile Ads SDK FullScreenContentCallback (f, probably "shown", keeps its scrambled name). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void f() {
    }
}

/* Stand-in for the Google Mobile Ads SDK AdRequest and its Builder. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

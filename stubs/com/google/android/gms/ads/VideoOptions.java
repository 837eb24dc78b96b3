/* Stand-in for the Google Mobile Ads SDK VideoOptions and its Builder. */
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static class Builder {
    }
}

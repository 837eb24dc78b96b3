/* Stand-in for the Google Mobile Ads SDK AdError. */
package com.google.android.gms.ads;

public class AdError {
}

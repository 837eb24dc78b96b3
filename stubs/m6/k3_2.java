/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): video-options parcel. */
package m6;

import com.google.android.gms.ads.VideoOptions;

public class k3_2 {
    public k3_2(VideoOptions options) {
    }
}

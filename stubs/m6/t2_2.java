/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): MediaContent (never made: no ad ever loads). */
package m6;

import com.google.android.gms.ads.VideoController;

public class t2_2 {
    public Content a;
    public VideoController b;

    public static class Content {
        public Object e() {
            return null;
        }
    }
}

/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): native ad implementation (never made: no ad ever loads). */
package l7;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class i20 extends NativeAd {
    public Asset a;
    public Image c;

    public static class Asset {
        public String r() {
            return null;
        }
    }

    public static class Image {
        public Drawable b;
    }
}

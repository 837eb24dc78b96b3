/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): NativeAd (a destroy, b advertiser, c body,
   d call to action, e media content, f price, g star rating, h store). Never made: no ad ever loads. */
package t6;

import m6.t2_2;

public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract t2_2 e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}

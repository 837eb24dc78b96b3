/* Stand-in for the Google Mobile Ads SDK VideoController (never reached: no ad ever loads); a, b and b(..) keep
   their scrambled names, as does VideoLifecycleCallbacks.a(). */
package com.google.android.gms.ads;

public class VideoController {
    public final Object a = new Object();
    public Object b;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public void b(Object content) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}

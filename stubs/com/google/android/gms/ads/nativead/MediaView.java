/* Stand-in for the Google Mobile Ads SDK MediaView: an empty FrameLayout (no media ever arrives). */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import m6.t2_2;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(t2_2 content) {
    }
}

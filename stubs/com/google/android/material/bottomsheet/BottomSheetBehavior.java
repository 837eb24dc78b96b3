/* Stand-in for Material's BottomSheetBehavior: the stand-in sheet is always expanded. */
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    /** A flag under its obfuscated name, set false by the app (hideable or draggable: not known which); unused. */
    public boolean F = true;

    /** 3 = STATE_EXPANDED, the only state the stand-in shows. */
    public void setState(int state) {
    }
}

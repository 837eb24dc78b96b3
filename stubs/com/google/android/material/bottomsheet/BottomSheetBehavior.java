/* Stand-in for Material's BottomSheetBehavior: the stand-in sheet is always expanded. */
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;

    /** A behaviour flag the app sets false (hideable or draggable: not known which); unused. */
    public boolean F = true;

    /** STATE_EXPANDED is the only state the stand-in shows. */
    public void setState(int state) {
    }
}

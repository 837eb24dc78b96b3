/* Stand-in for Material's BottomSheetDialog: a dialog pinned to the bottom of the screen at full width, its
 * content always fully expanded (no dragging, so it cannot be swiped away). */
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {
    private final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}

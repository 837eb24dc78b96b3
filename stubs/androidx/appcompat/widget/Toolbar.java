/* Stand-in for the AppCompat Toolbar: the framework Toolbar, so it can be the activity's action bar. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

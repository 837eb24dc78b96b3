package permissions;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    /**
     * Reads a flag from the default preferences, where the terms screen stores "TermCondition".
     */
    public static boolean isTermAccepted(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}

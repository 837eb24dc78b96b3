package history;

import android.content.Context;

/**
 * Small string store for the IP / host converter's history (one SharedPreferences file).
 */
public class HistoryPrefs {
    public static final String PREFS = "history";

    /**
     * The comma-joined "ipconverter" entries, or null when none are stored.
     */
    public static String[] loadHistory(Context context) {
        String history = getString(context, null, "ipconverter");
        return history != null ? history.split(",") : null;
    }

    public static String getString(Context context, String def, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String value, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

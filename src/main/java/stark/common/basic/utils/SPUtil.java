/*
 * Every read and write goes to the same private preferences file through the application context,
 * so all callers share the values whichever context they pass; writes use apply.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key/value settings (counters, dates and JSON lists), kept in one preferences
 * file.
 */
public class SPUtil {

    private static final String FILE = "stk_sp";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /**
     * apply returns before the value reaches disk, yet a read right after already sees it from
     * memory.
     */
    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}

package logging;

import android.util.Log;

/**
 * The one logger of the glue code: the ad callbacks and the kwad helpers all write through it, so
 * a single tag shows every line.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

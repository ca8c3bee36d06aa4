// Stands in for the analytics SDK's event tracker: events are written to the log.
package analytics;

import android.content.Context;
import android.util.Log;

public final class EventTracker {
    public static void track(Context context, String event, String value) {
        Log.i("EventTracker", event + "=" + value);
    }
}

// Stands in for the ad mediation's task monitor: finished start-up tasks are written to the log.
package app.tasks;

import android.content.Context;
import android.util.Log;

public final class TaskMonitor {
    public static void onTaskDone(Context context, String task) {
        Log.i("TaskMonitor", task + " done");
    }
}

package app.dispatch;

import android.content.Context;

/**
 * The context held by a kind-0 CallbackDispatcher. The application context is kept, not the
 * caller's, so a dispatcher that outlives an activity does not keep the activity alive.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}

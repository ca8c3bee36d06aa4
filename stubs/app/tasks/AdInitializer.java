// Stands in for an ad network's initialiser.
package app.tasks;

import android.content.Context;

public interface AdInitializer {
    void initialize(Context context);
}

// Stands in for an ad network adapter whose ad is shown over an activity.
package ads;

import android.app.Activity;

public interface ActivityAdAdapter {
    void show(Activity activity);
}

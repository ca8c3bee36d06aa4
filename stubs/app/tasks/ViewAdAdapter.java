// Stands in for the ad mediation's adapter of an ad that is a view (banner / express ad).
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

public class ViewAdAdapter {
    /** The ad's view; null until the ad has loaded. */
    public View ad;

    /** Puts the ad's view into the container. */
    public void render(ViewGroup container) {
        container.addView(ad);
    }
}

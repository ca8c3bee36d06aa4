package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Entry point of the event stat used by the base screens and pages.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * The page's event-1 slot is shown only while ads are on for the activity; with ads closed it
     * takes no room.
     */
    public void statEvent1(Activity activity, StkEvent1Container container) {
        boolean closed = AppConfigManager.getInstance().isAdClosed(activity);
        container.setVisibility(closed ? View.GONE : View.VISIBLE);
    }

    /**
     * A click event. No stat service is linked into this build, so nothing has to be waited for
     * and the click is accepted at once.
     */
    public void statClick(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}

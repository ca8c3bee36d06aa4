// Stands in for the GDT network adapter of the GroMore mediation SDK: the base of its ad holders,
// which pass events on to the mediation through callback.
package gdt;

import android.util.SparseArray;

import com.kwad.sdk.core.videocache.a.h;

import java.util.function.Function;

public class AdHolder {
    /** Receives each event map; events that come while it is null are dropped. */
    public Function<SparseArray<Object>, Object> callback;

    /** A click on the ad's video goes on as a click (event 60004). */
    public void handleVideoClick() {
        send(60004);
    }

    /** Sends an event with no payload: the event code under -99999987, Void under -99999985. */
    protected void send(int event) {
        if (callback != null) {
            SparseArray<Object> map = new SparseArray<>();
            h.k(event, map, -99999987, -99999985, Void.class);
            callback.apply(map);
        }
    }
}

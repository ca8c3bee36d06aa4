// Stands in for an ad of the GroMore mediation SDK's custom GDT adapter: it passes its events on to
// the mediation through eventCallback.
package gdtcustom;

import android.util.SparseArray;

import com.kwad.sdk.core.videocache.a.h;

import java.util.function.Function;

public class CustomAd {
    public Function<SparseArray<Object>, Object> eventCallback;

    /** A click goes on as event 60004; dropped while no callback is set. */
    public void notifyClick() {
        if (eventCallback != null) {
            SparseArray<Object> map = new SparseArray<>();
            h.k(60004, map, -99999987, -99999985, Void.class);
            eventCallback.apply(map);
        }
    }
}

// Stands in for the GDT network adapter's native ad loader (GroMore mediation SDK).
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeAdContainer extends AdHolder {
    /** A failed load goes on as event 60001 with the wrapped error under 50006. */
    public static void handleNoAd(NativeAdContainer container, AdError error) {
        if (container.callback != null) {
            SparseArray<Object> map = new SparseArray<>();
            map.put(-99999987, 60001);
            map.put(-99999985, null);
            map.put(50006, new AdErrorWrapper(error));
            container.callback.apply(map);
        }
    }
}

// Stands in for the GroMore mediation SDK's custom GDT adapter: it loads one ad and reports the
// load to the mediation through loadCallback.
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class CustomAdapter {
    public CustomAd ad;
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Makes the ad object that is handed to the mediation, once. */
    public void prepareAd() {
        if (ad == null) {
            ad = new CustomAd();
        }
    }
}

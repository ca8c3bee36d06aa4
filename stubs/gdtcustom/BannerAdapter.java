// Stands in for the GroMore mediation SDK's custom GDT banner adapter.
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdapter extends CustomAdapter {
    public UnifiedBannerView bannerView;

    /** A failed load goes on as event 60001 with the error under 50006. */
    public static void handleNoAd(BannerAdapter adapter, AdError error) {
        if (adapter.loadCallback != null) {
            SparseArray<Object> map = new SparseArray<>();
            map.put(-99999987, 60001);
            map.put(-99999985, null);
            map.put(50006, new AdErrorInfo(error));
            adapter.loadCallback.apply(map);
        }
    }
}

// Stands in for the GroMore mediation SDK's GDT banner bridge: a banner of the GDT network and the
// loader that reports it to the mediation.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtBannerBridge extends MediationBaseAdBridge {
    /** Set once success or failure has been reported, so only the first is. */
    public boolean callbackHandled;
    public UnifiedBannerView bannerView;
    public Loader loader;

    public static class Loader {
        public final Adapter adapter;

        public Loader(Adapter adapter) {
            this.adapter = adapter;
        }
    }

    /** The mediation side of the load: how the price is settled and where the outcome goes. */
    public interface Adapter {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> callback);

        void notifyAdFailed(int code, String message);
    }
}

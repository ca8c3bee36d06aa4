// Stands in for the ad mediation's GDT reward video adapter. Java, not Kotlin, so that callers can
// test ad for null and then use it.
package app.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public abstract class GdtAdAdapter {
    /** Null until load has brought an ad. */
    public RewardVideoAD ad;
    public final MediationAdSlotValueSet adSlot;

    protected GdtAdAdapter(MediationAdSlotValueSet adSlot) {
        this.adSlot = adSlot;
    }

    /** Asks the ad network for an ad; the network is not part of this app. */
    public abstract void load(Context context);
}

// Stands in for the GroMore mediation SDK's MediationBaseAdBridge: an ad of a network adapter, whose
// events go to the mediation through mGMAd.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    /** Receives each event map of this ad; null until the mediation attaches. */
    public Function<SparseArray<Object>, Object> mGMAd;
    /** The bid price (client bidding) and price level (tiered waterfall) reported with the ad. */
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}

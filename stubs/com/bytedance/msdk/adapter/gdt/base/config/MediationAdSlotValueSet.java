// Stands in for the GroMore mediation SDK's MediationAdSlotValueSet: the settings of one ad slot.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationAdSlotValueSet {
    private final boolean serverBidding;

    public MediationAdSlotValueSet(boolean serverBidding) {
        this.serverBidding = serverBidding;
    }

    /** True when the price is settled by the mediation server, so the ad's own price is the bid. */
    public boolean isServerBidding() {
        return serverBidding;
    }
}

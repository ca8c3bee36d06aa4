// Stands in for the ad mediation's loader of one ad slot.
package app.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public interface SlotAdLoader {
    void load(Context context, MediationAdSlotValueSet slot);
}

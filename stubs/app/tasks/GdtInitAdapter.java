// Stands in for the ad mediation's GDT initialiser.
package app.tasks;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public interface GdtInitAdapter {
    void initialize(MediationInitConfig config);
}

// Stands in for the ad mediation's network initialiser, holding its init config.
package app.tasks;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitConfigHolder {
    public MediationInitConfig initConfig;
}

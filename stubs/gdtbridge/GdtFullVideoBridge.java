// Stands in for the GroMore mediation SDK's GDT full-screen video bridge.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoBridge extends MediationBaseAdBridge {
}

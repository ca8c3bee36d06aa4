// Stands in for the GDT network adapter's error wrapper (GroMore mediation SDK).
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    /** As the network gave it; may be null. */
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}

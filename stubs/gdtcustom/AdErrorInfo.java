// Stands in for the GroMore mediation SDK's custom GDT adapter error.
package gdtcustom;

import com.qq.e.comm.util.AdError;

public class AdErrorInfo {
    /** As the network gave it; may be null. */
    public final AdError error;

    public AdErrorInfo(AdError error) {
        this.error = error;
    }
}

// Stands in for the GDT network adapter's native ad (GroMore mediation SDK): one loaded ad.
package gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdHolder extends AdHolder {
    /** Whether the ad's video is ready to play. */
    public boolean ready;
    public NativeADMediaListener mediaListener;
    public NativeUnifiedADData adData;
}

// Stands in for the GDT network adapter's interstitial video ad (GroMore mediation SDK).
package gdt;

public class VideoAdHolderB extends AdHolder {
}

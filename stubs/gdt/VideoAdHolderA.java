// Stands in for the GDT network adapter's full-screen video ad (GroMore mediation SDK).
package gdt;

public class VideoAdHolderA extends AdHolder {
}

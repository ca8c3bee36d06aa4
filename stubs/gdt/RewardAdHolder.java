// Stands in for the GDT network adapter's reward video ad (GroMore mediation SDK).
package gdt;

public class RewardAdHolder extends AdHolder {
}

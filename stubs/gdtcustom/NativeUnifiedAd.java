// Stands in for the GroMore mediation SDK's custom GDT native unified ad.
package gdtcustom;

public class NativeUnifiedAd extends CustomAd {
}

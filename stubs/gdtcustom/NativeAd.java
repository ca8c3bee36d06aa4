// Stands in for the GroMore mediation SDK's custom GDT native ad.
package gdtcustom;

public class NativeAd extends CustomAd {
}

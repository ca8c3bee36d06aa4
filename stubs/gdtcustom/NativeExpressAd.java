// Stands in for the GroMore mediation SDK's custom GDT native express ad.
package gdtcustom;

public class NativeExpressAd extends CustomAd {
}

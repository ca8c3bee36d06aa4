// Stands in for the GroMore mediation SDK's custom GDT interstitial adapter.
package gdtcustom;

public class InterstitialAdapter extends CustomAdapter {
}

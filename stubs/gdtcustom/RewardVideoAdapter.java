// Stands in for the GroMore mediation SDK's custom GDT reward video adapter.
package gdtcustom;

public class RewardVideoAdapter extends CustomAdapter {
}

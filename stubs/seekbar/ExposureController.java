// Stands in for a seek bar library's change listener (the camera's exposure bar).
package seekbar;

public interface ExposureController {
    void onExposureChanged(ProgressInfo info, float progress, boolean fromUser);
}

// Stands in for a seek bar library's progress info: the bar's range.
package seekbar;

public class ProgressInfo {
    private final float maxProgress;

    public ProgressInfo(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}

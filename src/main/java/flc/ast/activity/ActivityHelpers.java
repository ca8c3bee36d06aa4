package flc.ast.activity;

/**
 * Holds the name GoLearnActivity uses for the merged timer runnable.
 */
public final class ActivityHelpers {

    /**
     * The same class as flc.ast.activity.ImageViewRunnable under GoLearnActivity's name (kind 21).
     */
    public static class ImageViewRunnable extends flc.ast.activity.ImageViewRunnable {
        public ImageViewRunnable(Object host, int kind) {
            super(host, kind);
        }
    }
}

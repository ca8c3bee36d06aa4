// Stands in for the ad mediation's video ad, known in the log by its tag.
package app.tasks;

public class VideoAdHolder {
    public final String tag;

    public VideoAdHolder(String tag) {
        this.tag = tag;
    }
}

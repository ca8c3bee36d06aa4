// Stands in for an ad SDK's list item click listener.
package video;

public interface VideoAdListener {
    void onItemClick(int position, Object item);
}

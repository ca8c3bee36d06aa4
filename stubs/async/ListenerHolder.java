// Stands in for the Tasks API's listener registration (renamed async.ListenerHolder).
package async;

public class ListenerHolder {
    /** Held while the listener is called or changed. */
    public final Object lock = new Object();
    /** A CompleteListener or SuccessListener; null once removed. */
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}

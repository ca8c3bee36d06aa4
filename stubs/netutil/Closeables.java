// Stands in for OkHttp's internal closeQuietly (renamed netutil.Closeables).
package netutil;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    /** Closes on a path that is already ending; a failure to close has nowhere to go. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

// Stands in for OkHttp's internal Http2Connection (renamed http2.H2Connection): the state of one
// HTTP/2 connection that the frame reader (ConnectionTask) updates.
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.internal.Util;

import app.util.FlagArray;

public final class H2Connection {
    /**
     * Tells the listener about settings off the reading thread, one at a time, so changes are
     * reported in the order they arrived. Daemon, so it never keeps the process alive.
     */
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "H2Connection");
        thread.setDaemon(true);
        return thread;
    });

    public final String hostname;
    public final Writer writer;
    public final Listener listener;
    /** What the peer has said in its SETTINGS frames; slot 7 is its initial window size. */
    public final FlagArray peerSettings = new FlagArray();
    /** Open streams by id; guarded by this connection. */
    public final Map<Integer, H2Stream> streams = new LinkedHashMap<>();
    /** 0 while open, else the code the connection was closed with. */
    public int closeCode;

    public H2Connection(String hostname, OutputStream out, Listener listener) {
        this.hostname = hostname;
        this.writer = new Writer(out);
        this.listener = listener;
    }

    public interface Listener {
        /** The peer's settings have changed (peerSettings holds them). */
        void onSettings(H2Connection connection);
    }

    /**
     * Closes every open stream with streamCode and then the connection's output. The first close
     * wins; later calls only find nothing left to close.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
        H2Stream[] open;
        synchronized (this) {
            if (closeCode == 0) {
                closeCode = connectionCode;
            }
            open = streams.values().toArray(new H2Stream[0]);
            streams.clear();
        }
        for (H2Stream stream : open) {
            stream.close(streamCode, cause);
        }
        Util.closeQuietly(writer);
    }

    /** Writes frames to the peer. Callers lock it to keep frames whole and in order. */
    public static final class Writer implements Closeable {
        private final OutputStream out;

        Writer(OutputStream out) {
            this.out = out;
        }

        /**
         * Acknowledges the peer's settings: an empty SETTINGS frame (type 4) with the ACK flag (1)
         * on stream 0. The frame carries no payload, so the settings themselves are not sent back.
         */
        public synchronized void writeSettingsAck(FlagArray peerSettings) throws IOException {
            out.write(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0});
            out.flush();
        }

        @Override
        public synchronized void close() throws IOException {
            out.close();
        }
    }
}

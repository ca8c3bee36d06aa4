// Stands in for OkHttp's internal Http2Reader (renamed http2.H2Reader): reads HTTP/2 frames and
// hands the peer's settings to the connection's task.
package http2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.tasks.ConnectionTask;
import app.tasks.InitTask;
import app.util.FlagArray;

public final class H2Reader implements Closeable {
    private static final int TYPE_SETTINGS = 4;
    private static final int FLAG_ACK = 1;
    /** SETTINGS_INITIAL_WINDOW_SIZE; kept in slot 7 of FlagArray, where the task reads it. */
    private static final int SETTINGS_INITIAL_WINDOW_SIZE = 4;

    private final DataInputStream in;

    public H2Reader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * Reads one frame. Returns false when the stream ends before a frame starts. With
     * requireSettings the frame must be SETTINGS (the peer's connection preface), else it is a
     * protocol error. A SETTINGS frame is applied by the task; other frames are read and skipped.
     */
    public boolean nextFrame(boolean requireSettings, ConnectionTask handler) throws IOException {
        int first = in.read();
        if (first == -1) {
            return false;
        }
        // Frame header: 24-bit length, 8-bit type, 8-bit flags, reserved bit + 31-bit stream id.
        int length = (first << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
        int type = in.readUnsignedByte();
        int flags = in.readUnsignedByte();
        int streamId = in.readInt() & 0x7fffffff;
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("PROTOCOL_ERROR: expected a SETTINGS frame but was type " + type);
        }
        if (type != TYPE_SETTINGS || (flags & FLAG_ACK) != 0) {
            // Our own settings' acknowledgement carries nothing to apply.
            in.readFully(new byte[length]);
            return true;
        }
        if (streamId != 0 || length % 6 != 0) {
            throw new IOException("PROTOCOL_ERROR: bad SETTINGS frame, stream " + streamId + " length " + length);
        }
        FlagArray settings = new FlagArray();
        for (int i = 0; i < length; i += 6) {
            int id = in.readUnsignedShort();
            int value = in.readInt();
            // Only the six ids of RFC 9113 are kept; others must be ignored (6.5.2).
            if (id >= 1 && id <= 6) {
                settings.setSlot(id == SETTINGS_INITIAL_WINDOW_SIZE ? 7 : id, value);
            }
        }
        H2Connection connection = (H2Connection) handler.getTarget();
        // Applied before the next frame is read: settings take effect in the order they arrive and
        // before any frame sent after them (RFC 9113 6.5.3), and are not lost when the stream ends
        // right after the frame.
        new InitTask("OkHttp " + connection.hostname + " ACK Settings", handler, settings).run();
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}

// Stands in for OkHttp's internal Http2Stream (renamed http2.H2Stream): one stream's flow control.
package http2;

import java.io.IOException;

public final class H2Stream {
    /** Bytes this side may still send; writers wait on the stream while it is used up. */
    public long writeWindow;
    /** 0 while open, else the code the stream was closed with. */
    public int errorCode;
    public IOException closeCause;

    public H2Stream(long writeWindow) {
        this.writeWindow = writeWindow;
    }

    synchronized void close(int errorCode, IOException cause) {
        this.errorCode = errorCode;
        this.closeCause = cause;
        // Wakes writers waiting for window, so they see the stream is closed.
        notifyAll();
    }
}

/*
 * Feeds canned HTTP/2 frames to a connection's reading task and checks how SETTINGS frames change
 * the send windows of open streams, what is written back, how a listener is told, and which close
 * codes result. The frames are concatenated into one input stream and read synchronously by a
 * ConnectionTask, so their effects are in place when read returns. The listener is the exception:
 * it runs on another thread, so the test waits on a latch before checking it.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util.FlagArray;
import http2.H2Connection;
import http2.H2Reader;
import http2.H2Stream;

public class Http2SettingsTest {
    /**
     * A SETTINGS acknowledgement: a 9-byte header with zero length, type 4, flag 1 (ACK) and
     * stream 0.
     */
    private static final byte[] ACK = {0, 0, 0, 4, 1, 0, 0, 0, 0};

    /**
     * Builds a 9-byte header that declares a 6-byte payload of the given type on stream 0,
     * followed by one 16-bit setting id and one 32-bit value, big-endian as ByteBuffer writes by
     * default.
     */
    private static byte[] frame(int type, int settingId, int value) {
        return ByteBuffer.allocate(15).put(new byte[]{0, 0, 6, (byte) type, 0, 0, 0, 0, 0})
                .putShort((short) settingId).putInt(value).array();
    }

    private static void read(H2Connection c, byte[]... frames) {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        for (byte[] f : frames) {
            in.write(f, 0, f.length);
        }
        // Runs the reading task on the calling thread until the input is used up.
        new ConnectionTask(1, c, new H2Reader(new ByteArrayInputStream(in.toByteArray()))).run();
    }

    @Test
    public void windowSizeSettingsShiftOpenStreamsAndAreAcknowledged() throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        List<String> told = new CopyOnWriteArrayList<>();
        CountDownLatch twice = new CountDownLatch(2);
        H2Connection c = new H2Connection("example.org", sent, conn -> {
            told.add(Thread.currentThread().getName() + " " + conn.peerSettings.getInitialWindowSize());
            twice.countDown();
        });
        H2Stream a = new H2Stream(65535);
        H2Stream b = new H2Stream(1000);
        c.streams.put(1, a);
        c.streams.put(3, b);

        // Setting 4 is the initial window size. Each change shifts every open stream by the
        // difference from the previous value, starting at 65535. Stream a goes 65535 → 100000 →
        // 60000 and stream b goes 1000 → 35465 → -4535, so a window may go negative.
        read(c, frame(4, 4, 100000), frame(4, 4, 60000));

        assertEquals(60000, a.writeWindow);
        assertEquals(-4535, b.writeWindow);
        // One ACK is written for each SETTINGS frame, back to back.
        assertArrayEquals(ByteBuffer.allocate(18).put(ACK).put(ACK).array(), sent.toByteArray());
        assertTrue(twice.await(5, TimeUnit.SECONDS));
        // The listener runs on a thread whose name includes the host, and its second call already
        // sees 60000.
        assertEquals("OkHttp example.org settings 60000", told.get(1));
        assertEquals(1, c.closeCode);
    }

    @Test
    public void settingsBuiltFromAListReadAndWriteTheirSlots() {
        // Slot 7 of the list is read as the initial window size, and setSlot writes that same
        // slot.
        FlagArray settings = new FlagArray(new ArrayList<>(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 70000)));
        assertEquals(70000, settings.getInitialWindowSize());
        settings.setSlot(7, 5);
        assertEquals(5, settings.getInitialWindowSize());
    }

    @Test
    public void missingSettingsPrefaceClosesWithProtocolError() {
        // A first frame that is not SETTINGS (type 0 here) and an empty stream both count as a
        // missing preface.
        for (byte[] input : new byte[][]{frame(0, 0, 0), new byte[0]}) {
            H2Connection c = new H2Connection("example.org", new ByteArrayOutputStream(), conn -> { });
            H2Stream s = new H2Stream(65535);
            c.streams.put(1, s);
            read(c, input);
            // The connection closes with code 2 and passes the same code to each open stream. It
            // leaves that stream's window unchanged and drops the stream from the map.
            assertEquals(2, c.closeCode);
            assertEquals(2, s.errorCode);
            assertEquals(65535, s.writeWindow);
            assertTrue(c.streams.isEmpty());
        }
    }
}

/*
 * Checks that one dispatcher type forwards different calls to the delegate it is built around:
 * zoom steps to an image zoom attacher, lines to a PrintWriter, route removal to a set it creates
 * itself, and call events when it is installed as an OkHttp event listener factory. Robolectric
 * supplies the Android context that the ImageView needs.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;
import zoom.ZoomAttacher;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherHelpersTest {

    @Test
    public void zoomScalesAboutTheFocusAndStopsGrowingAtTheMaximum() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ZoomAttacher attacher = new ZoomAttacher(image, 3f);
        CallbackDispatcher dispatcher = new CallbackDispatcher(attacher, 0);
        // Zooming 2x about (10, 20) must leave that point fixed, so mapping it through the new
        // image matrix gives (10, 20) back within 0.001.
        dispatcher.zoom(2f, 10f, 20f);
        float[] focus = {10f, 20f};
        image.getImageMatrix().mapPoints(focus);
        assertArrayEquals(new float[]{10f, 20f}, focus, 0.001f);
        // The scale goes from 2 to 4 here. The next 1.5x step would reach 6, yet the scale is
        // expected to stay at 4, so growth is held at that cap.
        dispatcher.zoom(2f, 0f, 0f);
        dispatcher.zoom(1.5f, 0f, 0f);
        assertEquals(4f, attacher.currentScale(), 0.001f);
        // Shrinking by 0.5 from the cap still applies in full, taking the scale from 4 to 2.
        dispatcher.zoom(0.5f, 0f, 0f);
        assertEquals(2f, attacher.currentScale(), 0.001f);
    }

    @Test
    public void linesRoutesAndCallListenersGoToTheDelegate() {
        StringWriter out = new StringWriter();
        CallbackDispatcher printer = new CallbackDispatcher(new PrintWriter(out, true), 0);
        printer.printLine(42);
        printer.printLine(null);
        // %n expands to the platform line separator, matching what println writes, and the null
        // argument prints as the text null.
        assertEquals(String.format("42%nnull%n"), out.toString());

        // A plain HTTP/1.1 cleartext address with no TLS parts, needed only to build a Route.
        Address address = new Address("example.org", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT),
                ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.org", 80));
        CallbackDispatcher failed = new CallbackDispatcher();
        // The no-argument dispatcher's delegate is a set. The test seeds it with the route and an
        // unrelated string and expects removeRoute to take out only the route.
        @SuppressWarnings("unchecked")
        Set<Object> routes = (Set<Object>) failed.delegate;
        routes.add(route);
        routes.add("other");
        failed.removeRoute(route);
        assertEquals(Collections.singleton("other"), routes);

        List<Call> canceled = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void canceled(Call call) {
                canceled.add(call);
            }
        };
        // As listener factory, the dispatcher gives the wrapped listener to each call, so
        // cancelling the original call and then its clone records both, in that order.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new CallbackDispatcher(listener, 0)).build();
        Call first = client.newCall(new Request.Builder().url("http://example.org/").build());
        Call second = first.clone();
        first.cancel();
        second.cancel();
        assertEquals(List.of(first, second), canceled);
    }
}

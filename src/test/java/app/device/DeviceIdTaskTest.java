/*
 * Checks that device-id polling keeps asking its source until it gets a real id, stores it, and
 * then stops. The source counts its calls and returns whatever id[0] holds, and the test advances
 * the main looper's clock in steps. After that, it checks that getDeviceId prefers the SDK
 * provider's id and falls back to the stored one when the provider gives "0".
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import adcore.AdContext;
import app.dispatch.CallbackDispatcher;
import app.sdk.SdkContext;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTaskTest {

    @Test
    public void idIsPolledUntilTheSourceHasOneThenStored() {
        // One-element arrays let the lambda below change values that the test reads later.
        String[] id = {""};
        int[] polls = {0};
        SdkContext.appContext = RuntimeEnvironment.getApplication();
        SdkContext.runtime.deviceSource = () -> {
            polls[0]++;
            return id[0];
        };
        // The first poll runs when the main looper is idled and returns the empty string.
        TaskQueue.create(new Handler(Looper.getMainLooper())).postAll();
        shadowOf(Looper.getMainLooper()).idle();
        id[0] = "0";
        // After 15 s, the second poll gets "0". Nothing is stored, so "" and "0" both count as no
        // id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        SharedPreferences prefs = SdkContext.storage().preferences;
        assertEquals(2, polls[0]);
        assertFalse(prefs.contains("device_id"));

        id[0] = "dev-42";
        // The third poll, 15 s later, gets "dev-42" and stores it. A further 60 s brings no fourth
        // poll, so polling ends once an id is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(3, polls[0]);
        assertEquals("dev-42", prefs.getString("device_id", null));

        CallbackDispatcher dispatcher = new CallbackDispatcher(prefs, 0);
        AdContext.instance.deviceProvider = () -> "0";
        // A provider id of "0" is ignored, and the stored id is returned instead.
        assertEquals("dev-42", dispatcher.getDeviceId());
        AdContext.instance.deviceProvider = () -> "sdk-7";
        assertEquals("sdk-7", dispatcher.getDeviceId());
    }
}

package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide state of the device-id tasks: the id source, the application context and the store
 * the found id is kept in (under "device_id").
 */
public final class SdkContext {
    public static final Env runtime = new Env();
    public static Context appContext;
    private static Storage storage;

    public static final class Env {
        public DeviceIdSource deviceSource;
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** Opened on first use, so appContext must be set by then. */
    public static synchronized Storage storage() {
        if (storage == null) {
            storage = new Storage(appContext.getSharedPreferences("sdk", Context.MODE_PRIVATE));
        }
        return storage;
    }
}

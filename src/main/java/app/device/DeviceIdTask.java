/*
 * Reads the device id from the SDK runtime and saves it to shared preferences under "device_id".
 * While the id is empty or "0", the task reposts itself on its own handler every 15 seconds until
 * a usable value appears.
 */
package app.device;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.sdk.DeviceIdSource;
import app.sdk.SdkContext;

public final class DeviceIdTask implements Runnable {
    public Handler handler;

    @Override
    public final void run() {
        String id = ((DeviceIdSource) SdkContext.runtime.deviceSource).getDeviceId();
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            // No usable id yet; try again later.
            handler.postDelayed(this, 15000L);
        } else {
            ((SharedPreferences) SdkContext.storage().preferences).edit().putString("device_id", id).apply();
        }
    }
}

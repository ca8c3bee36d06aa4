/*
 * Lower-cases the build identity strings and reports a real device only when none of them matches
 * any emulator or test-host marker.
 */
package stark.common.basic.device;

import android.os.Build;

import java.util.Locale;

/**
 * Tells a real user's phone from an emulator or test host, so splash ads are not shown where
 * nobody real would see them.
 */
public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        // One matching prefix or substring is enough to mark the device as emulated; a generic
        // brand counts only together with a generic device name.
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("robolectric")
                || model.contains("google_sdk") || model.contains("emulator")
                || model.contains("android sdk built for")
                || lower(Build.MANUFACTURER).contains("genymotion")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"))
                || product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || hardware.contains("robolectric");
        return !emulator;
    }

    /**
     * Locale.ROOT keeps lower-casing the same in every device locale, and a null Build field
     * becomes a string that matches no marker.
     */
    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}

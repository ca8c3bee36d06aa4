/*
 * Both checks throw IllegalArgumentException with the caller's message; otherwise they return with
 * no effect.
 */
package stark.common.basic.utils;

import android.text.TextUtils;

/**
 * Fails fast on missing configuration.
 */
public class AssertUtil {

    public static void assertForNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void assertForEmpty(String str, String msg) {
        // TextUtils.isEmpty treats null and "" alike, so both fail here.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(msg);
        }
    }
}

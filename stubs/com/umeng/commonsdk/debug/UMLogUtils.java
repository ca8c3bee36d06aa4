// Stands in for the Umeng SDK's UMLogUtils.makeUrl.
package com.umeng.commonsdk.debug;

import android.net.Uri;

public final class UMLogUtils {
    /** The parameter encoded so it can be appended to a URL as one query value. */
    public static String makeUrl(String param) {
        return Uri.encode(param);
    }
}

/*
 * Both helpers resolve resource ids against the application context from Utils.getApp(), so
 * callers need no activity or view at hand.
 */
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Resource values read through the application context.
 */
public class ResUtil {

    public static int color(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static String getStr(int strRes) {
        return Utils.getApp().getString(strRes);
    }
}

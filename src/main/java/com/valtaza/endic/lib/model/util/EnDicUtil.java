package com.valtaza.endic.lib.model.util;

import android.text.TextUtils;

import java.util.List;

public class EnDicUtil {

    /**
     * Joins the meanings with sep, e.g. one per line with "\n"; a null list gives "".
     */
    public static String getMeanStr(List<?> meanList, String sep) {
        if (meanList == null) {
            return "";
        }
        return TextUtils.join(sep, meanList);
    }
}

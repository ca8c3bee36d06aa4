// Stands in for XPopup's ROM detection (FuckRomUtils.getRomInfo).
package com.lxj.xpopup.util;

import android.os.Build;

import java.util.Locale;

public final class FuckRomUtils {
    public static final class RomInfo {
        public final String name;

        RomInfo(String name) {
            this.name = name;
        }
    }

    /** The ROM is named by the maker of the device, in lower case (e.g. "xiaomi", "huawei"). */
    public static RomInfo getRomInfo() {
        return new RomInfo(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}

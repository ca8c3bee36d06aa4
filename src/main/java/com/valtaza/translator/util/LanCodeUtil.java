package com.valtaza.translator.util;

import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

/**
 * The languages the pickers offer, Chinese and English first. AUTO is left out: it can only be a
 * source, and the screens take sources and targets from the same list.
 */
public class LanCodeUtil {
    public static List<LanCode> getLanCodes() {
        return Arrays.asList(LanCode.ZH, LanCode.EN, LanCode.JP, LanCode.KOR, LanCode.FRA,
                LanCode.DE, LanCode.SPA, LanCode.RU);
    }
}

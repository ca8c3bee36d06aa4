/*
 * Checks that the selector walks the thirteen phonetic groups as one flat sequence in declared
 * order. It goes forward with hasNext and getNext and back with hasPre and getPre, and returns
 * null past either end.
 */
package com.valtaza.endic.lib.model;

import static com.valtaza.endic.lib.model.PhoneticProvider.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneticSelectorTest {

    @Test
    public void stepsForwardAndBackAcrossTheGroups() {
        List<String> all = new ArrayList<>();
        for (String[] group : new String[][]{ZHONG_YUAN_YIN, HOU_YUAN_YIN, KAI_HE_SHUANG_YUAN_YIN, JI_ZHONG_SHUANG_YUAN_YIN,
                BAO_PO_QING_FU_YIN, BAO_PO_ZHUO_FU_YIN, MO_CA_QING_FU_YIN, MO_CA_ZHUO_FU_YIN, PO_CA_QING_FU_YIN,
                PO_CA_ZHUO_FU_YIN, BY_ZHUO_FU_YIN, SZY_ZHUO_FU_YIN, BYY_ZHUO_FU_YIN}) {
            all.addAll(Arrays.asList(group));
        }
        PhoneticSelector selector = PhoneticSelector.getInstance();
        // Starting from the first symbol and following getNext until hasNext is false must
        // reproduce the flat list exactly, crossing each group boundary without skipping or
        // repeating.
        List<String> walked = new ArrayList<>(all.subList(0, 1));
        while (selector.hasNext(walked.get(walked.size() - 1))) {
            walked.add(selector.getNext(walked.get(walked.size() - 1)));
        }
        assertEquals(all, walked);
        assertNull(selector.getNext(walked.get(walked.size() - 1)));
        // The walk back is built by prepending, so it must also equal the flat list.
        List<String> back = new ArrayList<>(all.subList(all.size() - 1, all.size()));
        while (selector.hasPre(back.get(0))) {
            back.add(0, selector.getPre(back.get(0)));
        }
        assertEquals(all, back);
        assertNull(selector.getPre(all.get(0)));
    }
}

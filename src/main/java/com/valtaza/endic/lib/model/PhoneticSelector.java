/*
 * Builds one fixed, ordered list of phonetic symbols from the PhoneticProvider groups and lets
 * callers step forward or backward through it. The single shared instance fills the list once in
 * its constructor and never changes it afterwards, so getNext, getPre, hasNext and hasPre all read
 * the same sequence.
 */
package com.valtaza.endic.lib.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PhoneticSelector {
    private static PhoneticSelector sInstance;
    /**
     * The group order added in the constructor is the stepping order, so a group's last symbol is
     * followed by the next group's first symbol.
     */
    private List<String> phoneticList = new ArrayList<>();

    private PhoneticSelector() {
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.ZHONG_YUAN_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.HOU_YUAN_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.KAI_HE_SHUANG_YUAN_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.JI_ZHONG_SHUANG_YUAN_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.BAO_PO_QING_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.BAO_PO_ZHUO_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.MO_CA_QING_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.MO_CA_ZHUO_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.PO_CA_QING_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.PO_CA_ZHUO_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.BY_ZHUO_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.SZY_ZHUO_FU_YIN));
        phoneticList.addAll(java.util.Arrays.asList(PhoneticProvider.BYY_ZHUO_FU_YIN));
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a separate instance.
     */
    public synchronized static PhoneticSelector getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneticSelector();
        }
        return sInstance;
    }

    public String getNext(@NonNull String phonetic) {
        // indexOf finds the first match. A symbol that is not in the list gives -1, which is below
        // size - 1, so that input returns the first symbol.
        int index = phoneticList.indexOf(phonetic);
        if (index < phoneticList.size() - 1) {
            return phoneticList.get(index + 1);
        }
        return null;
    }

    public String getPre(@NonNull String phonetic) {
        // An unknown symbol gives -1 and the first symbol gives 0, and both return null.
        int index = phoneticList.indexOf(phonetic);
        if (index > 0) {
            return phoneticList.get(index - 1);
        }
        return null;
    }

    public boolean hasNext(@NonNull String phonetic) {
        return phoneticList.indexOf(phonetic) < phoneticList.size() - 1;
    }

    public boolean hasPre(@NonNull String phonetic) {
        return phoneticList.indexOf(phonetic) > 0;
    }
}

package com.valtaza.endic.lib.model;

/**
 * The English phonetic symbols (IPA, as British dictionaries write them) by group, in the order
 * textbooks teach them. Each symbol occurs in one group only, so PhoneticSelector can step
 * through them by position.
 */
public class PhoneticProvider {
    // 中元音 central vowels
    public static final String[] ZHONG_YUAN_YIN = {"ʌ", "ɜː", "ə"};
    // 后元音 back vowels
    public static final String[] HOU_YUAN_YIN = {"uː", "ʊ", "ɔː", "ɒ", "ɑː"};
    // 开合双元音 closing diphthongs
    public static final String[] KAI_HE_SHUANG_YUAN_YIN = {"eɪ", "aɪ", "ɔɪ", "aʊ", "əʊ"};
    // 集中双元音 centring diphthongs
    public static final String[] JI_ZHONG_SHUANG_YUAN_YIN = {"ɪə", "eə", "ʊə"};
    // 爆破音 plosives: voiceless, voiced
    public static final String[] BAO_PO_QING_FU_YIN = {"p", "t", "k"};
    public static final String[] BAO_PO_ZHUO_FU_YIN = {"b", "d", "ɡ"};
    // 摩擦音 fricatives: voiceless, voiced
    public static final String[] MO_CA_QING_FU_YIN = {"f", "s", "ʃ", "θ", "h"};
    public static final String[] MO_CA_ZHUO_FU_YIN = {"v", "z", "ʒ", "ð", "r"};
    // 破擦音 affricates: voiceless, voiced
    public static final String[] PO_CA_QING_FU_YIN = {"tʃ", "tr", "ts"};
    public static final String[] PO_CA_ZHUO_FU_YIN = {"dʒ", "dr", "dz"};
    // 鼻音 nasals
    public static final String[] BY_ZHUO_FU_YIN = {"m", "n", "ŋ"};
    // 舌侧音 lateral
    public static final String[] SZY_ZHUO_FU_YIN = {"l"};
    // 半元音 semivowels
    public static final String[] BYY_ZHUO_FU_YIN = {"w", "j"};
}

package com.valtaza.endic.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The dictionary's own key/value file: the learned, starred and error word ids and the daily
 * count, kept across starts.
 */
public class EnStoreHolder {
    public static final String KEY_ERR_ID_LIST = "key_err_id_list";
    public static final String KEY_STAR_ID_LIST = "key_star_id_list";
    public static final String KEY_LEARNED_ID_LIST = "key_learned_id_list";
    public static final String KEY_EVERYDAY_COUNT = "key_everyday_count";

    public static SPUtils store = SPUtils.getInstance("en_dic");
}

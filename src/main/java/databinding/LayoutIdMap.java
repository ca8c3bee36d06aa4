package databinding;

import com.valtaza.endic.lib.R;

import java.util.HashMap;

/**
 * Layout ids of the dictionary library by root tag ("layout/<name>_0"), read by its mapper's
 * getLayoutId.
 */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> ids = new HashMap<>(30);

    static {
        ids.put("layout/activity_ed_base_test_0", R.layout.activity_ed_base_test);
        ids.put("layout/activity_ed_look_explain_0", R.layout.activity_ed_look_explain);
        ids.put("layout/activity_ed_remember_word_0", R.layout.activity_ed_remember_word);
        ids.put("layout/activity_ed_ret_0", R.layout.activity_ed_ret);
        ids.put("layout/activity_ed_star_0", R.layout.activity_ed_star);
        ids.put("layout/activity_ed_word_list_0", R.layout.activity_ed_word_list);
        ids.put("layout/activity_ed_word_listen_0", R.layout.activity_ed_word_listen);
        ids.put("layout/fragment_ed_letter_0", R.layout.fragment_ed_letter);
        ids.put("layout/fragment_ed_phonetic_compare_0", R.layout.fragment_ed_phonetic_compare);
        ids.put("layout/fragment_ed_phonetic_compare_detail_0", R.layout.fragment_ed_phonetic_compare_detail);
        ids.put("layout/fragment_ed_phonetic_detail_0", R.layout.fragment_ed_phonetic_detail);
        ids.put("layout/fragment_ed_phonetic_list_0", R.layout.fragment_ed_phonetic_list);
        ids.put("layout/fragment_ed_remember_word_0", R.layout.fragment_ed_remember_word);
        ids.put("layout/fragment_ed_word_list_0", R.layout.fragment_ed_word_list);
        ids.put("layout/layout_ed_fill_word_0", R.layout.layout_ed_fill_word);
        ids.put("layout/layout_ed_learn_word_0", R.layout.layout_ed_learn_word);
        ids.put("layout/layout_ed_listen_test_0", R.layout.layout_ed_listen_test);
        ids.put("layout/layout_ed_look_answer_0", R.layout.layout_ed_look_answer);
        ids.put("layout/layout_ed_remember_word_0", R.layout.layout_ed_remember_word);
        ids.put("layout/layout_ed_ret_0", R.layout.layout_ed_ret);
        ids.put("layout/layout_ed_top_title_0", R.layout.layout_ed_top_title);
        ids.put("layout/layout_ed_zw_sel_word_0", R.layout.layout_ed_zw_sel_word);
    }
}

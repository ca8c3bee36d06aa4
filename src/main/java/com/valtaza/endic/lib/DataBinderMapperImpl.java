/*
 * Lets the androidx data binding runtime build the binding class for each of this module's 22
 * layouts from a layout resource id and an inflated root view. A static SparseIntArray turns each
 * R.layout id into a small local code from 1 to 22. getDataBinder switches on that code, checks
 * that the root view's tag is the exact "layout/<name>_0" string for that layout, and only then
 * constructs the matching binding. getLayoutId does the reverse lookup, from tag to R.layout id,
 * through a nested HashMap that Java fills on first use. collectDependencies hands the runtime
 * three mappers from other modules so that their layouts can be resolved as well.
 */
package com.valtaza.endic.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdLookExplainBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdRetBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdStarBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdWordListBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdWordListenBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdLetterBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareDetailBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticDetailBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticListBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdWordListBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdFillWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdLearnWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdListenTestBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdLookAnswerBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdRetBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdTopTitleBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdZwSelWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no state of their own: every table is static, so all instances answer
 * identically, and each override is final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 22 with no gaps, and none is 0. That matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 is read as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEDBASETEST = 1;

  private static final int LAYOUT_ACTIVITYEDLOOKEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYEDREMEMBERWORD = 3;

  private static final int LAYOUT_ACTIVITYEDRET = 4;

  private static final int LAYOUT_ACTIVITYEDSTAR = 5;

  private static final int LAYOUT_ACTIVITYEDWORDLIST = 6;

  private static final int LAYOUT_ACTIVITYEDWORDLISTEN = 7;

  private static final int LAYOUT_FRAGMENTEDLETTER = 8;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPARE = 9;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL = 10;

  private static final int LAYOUT_FRAGMENTEDPHONETICDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEDPHONETICLIST = 12;

  private static final int LAYOUT_FRAGMENTEDREMEMBERWORD = 13;

  private static final int LAYOUT_FRAGMENTEDWORDLIST = 14;

  private static final int LAYOUT_LAYOUTEDFILLWORD = 15;

  private static final int LAYOUT_LAYOUTEDLEARNWORD = 16;

  private static final int LAYOUT_LAYOUTEDLISTENTEST = 17;

  private static final int LAYOUT_LAYOUTEDLOOKANSWER = 18;

  private static final int LAYOUT_LAYOUTEDREMEMBERWORD = 19;

  private static final int LAYOUT_LAYOUTEDRET = 20;

  private static final int LAYOUT_LAYOUTEDTOPTITLE = 21;

  private static final int LAYOUT_LAYOUTEDZWSELWORD = 22;

  /**
   * Keys are this module's R.layout ids and values are the local codes that getDataBinder switches
   * on. The field is public and its contents can be changed, so a put from elsewhere would change
   * how ids resolve.
   */
  public static final SparseIntArray layoutCodes;
  
  static {
    // The capacity of 22 matches the number of puts below, so filling the table never grows it.
    layoutCodes = new SparseIntArray(22);
    // This table is the only way into the switch: a layout that has a case but no entry here gets
    // code 0 and is never bound by this mapper.
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_base_test, LAYOUT_ACTIVITYEDBASETEST);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_look_explain, LAYOUT_ACTIVITYEDLOOKEXPLAIN);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_remember_word, LAYOUT_ACTIVITYEDREMEMBERWORD);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_ret, LAYOUT_ACTIVITYEDRET);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_star, LAYOUT_ACTIVITYEDSTAR);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_word_list, LAYOUT_ACTIVITYEDWORDLIST);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.activity_ed_word_listen, LAYOUT_ACTIVITYEDWORDLISTEN);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_letter, LAYOUT_FRAGMENTEDLETTER);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_compare, LAYOUT_FRAGMENTEDPHONETICCOMPARE);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_compare_detail, LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_detail, LAYOUT_FRAGMENTEDPHONETICDETAIL);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_list, LAYOUT_FRAGMENTEDPHONETICLIST);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_remember_word, LAYOUT_FRAGMENTEDREMEMBERWORD);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.fragment_ed_word_list, LAYOUT_FRAGMENTEDWORDLIST);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_fill_word, LAYOUT_LAYOUTEDFILLWORD);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_learn_word, LAYOUT_LAYOUTEDLEARNWORD);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_listen_test, LAYOUT_LAYOUTEDLISTENTEST);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_look_answer, LAYOUT_LAYOUTEDLOOKANSWER);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_remember_word, LAYOUT_LAYOUTEDREMEMBERWORD);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_ret, LAYOUT_LAYOUTEDRET);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_top_title, LAYOUT_LAYOUTEDTOPTITLE);
    layoutCodes.put(com.valtaza.endic.lib.R.layout.layout_ed_zw_sel_word, LAYOUT_LAYOUTEDZWSELWORD);
  }
  
  /**
   * Binds a single root view. An unknown layout id returns null so the runtime can ask another
   * mapper, while a known id with a missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, for example one of the dependency mappers' layouts, get
    // returns 0, the if is skipped and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException rather than returning
      // null, so the problem surfaces at bind time instead of as a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match constructs the binding, and anything
      // else throws IllegalArgumentException naming the layout and echoing the received tag. All
      // 22 codes have a case, so a positive code never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDBASETEST: {
          // Example: layoutId R.layout.activity_ed_base_test gives code 1, and only the tag
          // "layout/activity_ed_base_test_0" passes. A tag of "layout/activity_ed_base_test_1", or
          // a tag that is not a String, fails equals and throws.
          if ("layout/activity_ed_base_test_0".equals(tag)) {
            return new ActivityEdBaseTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_base_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDLOOKEXPLAIN: {
          if ("layout/activity_ed_look_explain_0".equals(tag)) {
            return new ActivityEdLookExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_look_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDREMEMBERWORD: {
          if ("layout/activity_ed_remember_word_0".equals(tag)) {
            return new ActivityEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDRET: {
          if ("layout/activity_ed_ret_0".equals(tag)) {
            return new ActivityEdRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDSTAR: {
          if ("layout/activity_ed_star_0".equals(tag)) {
            return new ActivityEdStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLIST: {
          if ("layout/activity_ed_word_list_0".equals(tag)) {
            return new ActivityEdWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLISTEN: {
          if ("layout/activity_ed_word_listen_0".equals(tag)) {
            return new ActivityEdWordListenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_listen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDLETTER: {
          if ("layout/fragment_ed_letter_0".equals(tag)) {
            return new FragmentEdLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPARE: {
          if ("layout/fragment_ed_phonetic_compare_0".equals(tag)) {
            return new FragmentEdPhoneticCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL: {
          if ("layout/fragment_ed_phonetic_compare_detail_0".equals(tag)) {
            return new FragmentEdPhoneticCompareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICDETAIL: {
          if ("layout/fragment_ed_phonetic_detail_0".equals(tag)) {
            return new FragmentEdPhoneticDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICLIST: {
          if ("layout/fragment_ed_phonetic_list_0".equals(tag)) {
            return new FragmentEdPhoneticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDREMEMBERWORD: {
          if ("layout/fragment_ed_remember_word_0".equals(tag)) {
            return new FragmentEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDWORDLIST: {
          if ("layout/fragment_ed_word_list_0".equals(tag)) {
            return new FragmentEdWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDFILLWORD: {
          if ("layout/layout_ed_fill_word_0".equals(tag)) {
            return new LayoutEdFillWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_fill_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLEARNWORD: {
          if ("layout/layout_ed_learn_word_0".equals(tag)) {
            return new LayoutEdLearnWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_learn_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLISTENTEST: {
          if ("layout/layout_ed_listen_test_0".equals(tag)) {
            return new LayoutEdListenTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_listen_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLOOKANSWER: {
          if ("layout/layout_ed_look_answer_0".equals(tag)) {
            return new LayoutEdLookAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_look_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDREMEMBERWORD: {
          if ("layout/layout_ed_remember_word_0".equals(tag)) {
            return new LayoutEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDRET: {
          if ("layout/layout_ed_ret_0".equals(tag)) {
            return new LayoutEdRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDTOPTITLE: {
          if ("layout/layout_ed_top_title_0".equals(tag)) {
            return new LayoutEdTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_top_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDZWSELWORD: {
          if ("layout/layout_ed_zw_sel_word_0".equals(tag)) {
            return new LayoutEdZwSelWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_zw_sel_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked. For a known layout a null tag still throws, but a
    // tagged known layout also ends at return null, because no multi-root binding is built for any
    // layout here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block. For example,
    // "layout/layout_ed_ret_0" gives R.layout.layout_ed_ret, while "layout/layout_ed_ret_1" is
    // absent and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // The result is passed through unchanged from InnerBrLookup.sKeys for any id, with no fallback
    // applied here.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    // SparseArray.get returns null for a missing key, so every id other than 0 yields null here.
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and three new mapper instances are built on every call, in this order: base
    // adapters, the common res module, then stark.common.basic. The capacity of 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding-variable ids, read by convertBrIdToString. The layouts declare no
   * variables, so only the "_all" id (0) is listed.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Layout ids by root tag ("layout/<name>_0"), read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 30 rounds up to a table of 32, and with HashMap's default load factor of
     * 0.75 the resize threshold is 24. The 22 entries below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. A tag
      // resolved here therefore maps to an R.layout id whose case accepts that same tag.
      sKeys.put("layout/activity_ed_base_test_0", R.layout.activity_ed_base_test);
      sKeys.put("layout/activity_ed_look_explain_0", R.layout.activity_ed_look_explain);
      sKeys.put("layout/activity_ed_remember_word_0", R.layout.activity_ed_remember_word);
      sKeys.put("layout/activity_ed_ret_0", R.layout.activity_ed_ret);
      sKeys.put("layout/activity_ed_star_0", R.layout.activity_ed_star);
      sKeys.put("layout/activity_ed_word_list_0", R.layout.activity_ed_word_list);
      sKeys.put("layout/activity_ed_word_listen_0", R.layout.activity_ed_word_listen);
      sKeys.put("layout/fragment_ed_letter_0", R.layout.fragment_ed_letter);
      sKeys.put("layout/fragment_ed_phonetic_compare_0", R.layout.fragment_ed_phonetic_compare);
      sKeys.put("layout/fragment_ed_phonetic_compare_detail_0", R.layout.fragment_ed_phonetic_compare_detail);
      sKeys.put("layout/fragment_ed_phonetic_detail_0", R.layout.fragment_ed_phonetic_detail);
      sKeys.put("layout/fragment_ed_phonetic_list_0", R.layout.fragment_ed_phonetic_list);
      sKeys.put("layout/fragment_ed_remember_word_0", R.layout.fragment_ed_remember_word);
      sKeys.put("layout/fragment_ed_word_list_0", R.layout.fragment_ed_word_list);
      sKeys.put("layout/layout_ed_fill_word_0", R.layout.layout_ed_fill_word);
      sKeys.put("layout/layout_ed_learn_word_0", R.layout.layout_ed_learn_word);
      sKeys.put("layout/layout_ed_listen_test_0", R.layout.layout_ed_listen_test);
      sKeys.put("layout/layout_ed_look_answer_0", R.layout.layout_ed_look_answer);
      sKeys.put("layout/layout_ed_remember_word_0", R.layout.layout_ed_remember_word);
      sKeys.put("layout/layout_ed_ret_0", R.layout.layout_ed_ret);
      sKeys.put("layout/layout_ed_top_title_0", R.layout.layout_ed_top_title);
      sKeys.put("layout/layout_ed_zw_sel_word_0", R.layout.layout_ed_zw_sel_word);
    }
  }
}

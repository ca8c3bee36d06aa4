/*
 * Answers data binding's lookups for the app's own twenty binding layouts: layout id to binding
 * object, root tag to layout id, and variable id to name. getDataBinder turns the resource id into
 * a local code through layoutCodes, then checks the root's tag against that layout's expected tag
 * before it constructs the matching binding class. getLayoutId runs the other way, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Each
 * lookup answers null or 0 for a layout that is not an app layout, and collectDependencies
 * supplies the library mappers that can answer instead. The constants, both tables and the switch
 * must list the same layouts.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityFavoritesBindingImpl;
import flc.ast.databinding.ActivityGoLearnBindingImpl;
import flc.ast.databinding.ActivityHisOnlineBindingImpl;
import flc.ast.databinding.ActivityHisPhotoBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySearchWordBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivityShootBindingImpl;
import flc.ast.databinding.ActivityShootFinishBindingImpl;
import flc.ast.databinding.ActivityShootTranBindingImpl;
import flc.ast.databinding.ActivityStudyPlanBindingImpl;
import flc.ast.databinding.ActivityTransFavBindingImpl;
import flc.ast.databinding.ActivityTransRecordBindingImpl;
import flc.ast.databinding.ActivityVoiceTranBindingImpl;
import flc.ast.databinding.ActivityWordLibraryBindingImpl;
import flc.ast.databinding.ActivityWordSumBindingImpl;
import flc.ast.databinding.ActivityWrongBookBindingImpl;
import flc.ast.databinding.FragmentOnlineTranBindingImpl;
import flc.ast.databinding.FragmentPhotoTranBindingImpl;
import flc.ast.databinding.FragmentWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: builds the binding of each app layout from its inflated root. Layouts
 * of the libraries are answered by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 20 and must stay unique and above 0, because SparseIntArray.get
   * answers 0 for a layout that is not listed here.
   */
  private static final int LAYOUT_ACTIVITYFAVORITES = 1;

  /**
   * Codes 2 to 20 follow the order of the layoutCodes.put calls below, one per layout.
   */
  private static final int LAYOUT_ACTIVITYGOLEARN = 2;

  private static final int LAYOUT_ACTIVITYHISONLINE = 3;

  private static final int LAYOUT_ACTIVITYHISPHOTO = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYSEARCHWORD = 6;

  private static final int LAYOUT_ACTIVITYSELPIC = 7;

  private static final int LAYOUT_ACTIVITYSHOOT = 8;

  private static final int LAYOUT_ACTIVITYSHOOTFINISH = 9;

  private static final int LAYOUT_ACTIVITYSHOOTTRAN = 10;

  private static final int LAYOUT_ACTIVITYSTUDYPLAN = 11;

  private static final int LAYOUT_ACTIVITYTRANSFAV = 12;

  private static final int LAYOUT_ACTIVITYTRANSRECORD = 13;

  private static final int LAYOUT_ACTIVITYVOICETRAN = 14;

  private static final int LAYOUT_ACTIVITYWORDLIBRARY = 15;

  private static final int LAYOUT_ACTIVITYWORDSUM = 16;

  private static final int LAYOUT_ACTIVITYWRONGBOOK = 17;

  private static final int LAYOUT_FRAGMENTONLINETRAN = 18;

  private static final int LAYOUT_FRAGMENTPHOTOTRAN = 19;

  /**
   * The highest code equals the number of layouts. A new layout takes 21 and needs an entry in
   * layoutCodes, a case in the single-view getDataBinder and a key in InnerLayoutIdLookup, or it
   * is handled as a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTWORD = 20;

  /**
   * Maps each R.layout id to its local code; it is filled once, when the class loads.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Sized for the twenty entries put below.
    layoutCodes = new SparseIntArray(20);
    // R.layout.activity_favorites maps to 1, so getDataBinder takes its first case; any id not put
    // here reads back as 0.
    layoutCodes.put(flc.ast.R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    layoutCodes.put(flc.ast.R.layout.activity_go_learn, LAYOUT_ACTIVITYGOLEARN);
    layoutCodes.put(flc.ast.R.layout.activity_his_online, LAYOUT_ACTIVITYHISONLINE);
    layoutCodes.put(flc.ast.R.layout.activity_his_photo, LAYOUT_ACTIVITYHISPHOTO);
    layoutCodes.put(flc.ast.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(flc.ast.R.layout.activity_search_word, LAYOUT_ACTIVITYSEARCHWORD);
    layoutCodes.put(flc.ast.R.layout.activity_sel_pic, LAYOUT_ACTIVITYSELPIC);
    layoutCodes.put(flc.ast.R.layout.activity_shoot, LAYOUT_ACTIVITYSHOOT);
    layoutCodes.put(flc.ast.R.layout.activity_shoot_finish, LAYOUT_ACTIVITYSHOOTFINISH);
    layoutCodes.put(flc.ast.R.layout.activity_shoot_tran, LAYOUT_ACTIVITYSHOOTTRAN);
    layoutCodes.put(flc.ast.R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
    layoutCodes.put(flc.ast.R.layout.activity_trans_fav, LAYOUT_ACTIVITYTRANSFAV);
    layoutCodes.put(flc.ast.R.layout.activity_trans_record, LAYOUT_ACTIVITYTRANSRECORD);
    layoutCodes.put(flc.ast.R.layout.activity_voice_tran, LAYOUT_ACTIVITYVOICETRAN);
    layoutCodes.put(flc.ast.R.layout.activity_word_library, LAYOUT_ACTIVITYWORDLIBRARY);
    layoutCodes.put(flc.ast.R.layout.activity_word_sum, LAYOUT_ACTIVITYWORDSUM);
    layoutCodes.put(flc.ast.R.layout.activity_wrong_book, LAYOUT_ACTIVITYWRONGBOOK);
    layoutCodes.put(flc.ast.R.layout.fragment_online_tran, LAYOUT_FRAGMENTONLINETRAN);
    layoutCodes.put(flc.ast.R.layout.fragment_photo_tran, LAYOUT_FRAGMENTPHOTOTRAN);
    // fragment_word takes the last code, 20, which fills the twenty slots.
    layoutCodes.put(flc.ast.R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the resource id, not a local code; the switch below works on the local code
    // only.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 means the layout is not an app layout; null lets the caller ask the next mapper.
    if(localizedLayoutId > 0) {
      // Data binding writes this tag on the root of each binding layout, and it is how a root is
      // matched to its layout.
      final Object tag = view.getTag();
      // A known layout whose root lost its tag fails at once instead of passing as "no binding".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the root tag "layout/<name>_0" and builds that layout's binding, which
      // finds its own views.
      switch(localizedLayoutId) {
        // A root inflated from activity_favorites with the tag "layout/activity_favorites_0"
        // yields an ActivityFavoritesBindingImpl; any other non-null tag throws an
        // IllegalArgumentException that names the layout and the tag it received.
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          // Each case ends in a return or a throw, so no case falls through into the next; the
          // message names the layout so the wrong root can be traced.
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLEARN: {
          if ("layout/activity_go_learn_0".equals(tag)) {
            return new ActivityGoLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISONLINE: {
          if ("layout/activity_his_online_0".equals(tag)) {
            return new ActivityHisOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISPHOTO: {
          if ("layout/activity_his_photo_0".equals(tag)) {
            return new ActivityHisPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_photo is invalid. Received: " + tag);
        }
        // The layout HomeActivity returns from onCreate, bound through BaseAc's
        // DataBindingUtil.setContentView.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // The layout SearchWordActivity returns from onCreate.
        case  LAYOUT_ACTIVITYSEARCHWORD: {
          if ("layout/activity_search_word_0".equals(tag)) {
            return new ActivitySearchWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELPIC: {
          if ("layout/activity_sel_pic_0".equals(tag)) {
            return new ActivitySelPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOOT: {
          if ("layout/activity_shoot_0".equals(tag)) {
            return new ActivityShootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOOTFINISH: {
          if ("layout/activity_shoot_finish_0".equals(tag)) {
            return new ActivityShootFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOOTTRAN: {
          if ("layout/activity_shoot_tran_0".equals(tag)) {
            return new ActivityShootTranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoot_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYPLAN: {
          if ("layout/activity_study_plan_0".equals(tag)) {
            return new ActivityStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFAV: {
          if ("layout/activity_trans_fav_0".equals(tag)) {
            return new ActivityTransFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSRECORD: {
          if ("layout/activity_trans_record_0".equals(tag)) {
            return new ActivityTransRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRAN: {
          if ("layout/activity_voice_tran_0".equals(tag)) {
            return new ActivityVoiceTranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIBRARY: {
          if ("layout/activity_word_library_0".equals(tag)) {
            return new ActivityWordLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSUM: {
          if ("layout/activity_word_sum_0".equals(tag)) {
            return new ActivityWordSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGBOOK: {
          if ("layout/activity_wrong_book_0".equals(tag)) {
            return new ActivityWrongBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINETRAN: {
          if ("layout/fragment_online_tran_0".equals(tag)) {
            return new FragmentOnlineTranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOTRAN: {
          if ("layout/fragment_photo_tran_0".equals(tag)) {
            return new FragmentPhotoTranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_tran is invalid. Received: " + tag);
        }
        // The last case. Every code from 1 to 20 has a case, so the switch never falls through for
        // a listed layout.
        case  LAYOUT_FRAGMENTWORD: {
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutCodes, since each listed code's case either returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array gets null before any lookup, so it never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method: 0 for any layout the app does not list.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // No app layout has several roots (a <merge> root), so a known layout only checks the tag of
      // its first root and builds nothing.
      final Object tag = views[0].getTag();
      // A listed layout whose first root has no tag still throws, even though nothing would be
      // built from it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike; a listed layout with a tagged first root also
    // gets null here.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gets 0 at once.
    if (tag == null) {
      return 0;
    }
    // "layout/fragment_word_0" gives R.layout.fragment_word; a tag from another module, or a
    // misspelt one, finds no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would otherwise throw a NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Id 0 gives "_all"; SparseArray.get answers null for any other id, because no other variable
    // is registered.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The libraries whose layouts the app inflates; each answers only for its own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // One mapper for each library module whose layouts the app uses; new instances are built on
    // every call, and the list holds exactly four.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new com.valtaza.endic.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /** The binding variable names; the app's layouts declare no variables, so only "_all" is known. */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /** Root tag to layout id, for every app binding layout. */
  private static class InnerLayoutIdLookup {
    /**
     * Its twenty keys are the same tags the switch in getDataBinder checks, each paired with the
     * same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The key "layout/activity_favorites_0" leads back to R.layout.activity_favorites, whose
      // local code is 1.
      sKeys.put("layout/activity_favorites_0", flc.ast.R.layout.activity_favorites);
      sKeys.put("layout/activity_go_learn_0", flc.ast.R.layout.activity_go_learn);
      sKeys.put("layout/activity_his_online_0", flc.ast.R.layout.activity_his_online);
      sKeys.put("layout/activity_his_photo_0", flc.ast.R.layout.activity_his_photo);
      sKeys.put("layout/activity_home_0", flc.ast.R.layout.activity_home);
      sKeys.put("layout/activity_search_word_0", flc.ast.R.layout.activity_search_word);
      sKeys.put("layout/activity_sel_pic_0", flc.ast.R.layout.activity_sel_pic);
      sKeys.put("layout/activity_shoot_0", flc.ast.R.layout.activity_shoot);
      sKeys.put("layout/activity_shoot_finish_0", flc.ast.R.layout.activity_shoot_finish);
      sKeys.put("layout/activity_shoot_tran_0", flc.ast.R.layout.activity_shoot_tran);
      sKeys.put("layout/activity_study_plan_0", flc.ast.R.layout.activity_study_plan);
      sKeys.put("layout/activity_trans_fav_0", flc.ast.R.layout.activity_trans_fav);
      sKeys.put("layout/activity_trans_record_0", flc.ast.R.layout.activity_trans_record);
      sKeys.put("layout/activity_voice_tran_0", flc.ast.R.layout.activity_voice_tran);
      sKeys.put("layout/activity_word_library_0", flc.ast.R.layout.activity_word_library);
      sKeys.put("layout/activity_word_sum_0", flc.ast.R.layout.activity_word_sum);
      sKeys.put("layout/activity_wrong_book_0", flc.ast.R.layout.activity_wrong_book);
      sKeys.put("layout/fragment_online_tran_0", flc.ast.R.layout.fragment_online_tran);
      sKeys.put("layout/fragment_photo_tran_0", flc.ast.R.layout.fragment_photo_tran);
      sKeys.put("layout/fragment_word_0", flc.ast.R.layout.fragment_word);
    }
  }
}

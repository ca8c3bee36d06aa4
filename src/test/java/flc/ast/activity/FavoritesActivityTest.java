/*
 * Checks the favourites screen against a stored list of starred ids. It opens the screen from the
 * home screen's favourites button, plays a word, deletes a row directly, and then deletes rows in
 * edit mode, checking both the rows and the stored ids each time. Words are compared after names()
 * sorts them, so the stored order of the ids is not what is checked.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

/**
 * The tall h900dp screen lets every row be laid out, which waitForRows needs because it compares
 * the child count with the item count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class FavoritesActivityTest {

    @Test
    public void listsPlaysAndUnstarsStarredWords() {
        // Deleting apple later leaves [4, 2, 3], so apple is id 1; happy, the last row left, is id
        // 3.
        EnStoreHolder.store.put(EnStoreHolder.KEY_STAR_ID_LIST, "[4,1,2,3]");
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvFavorites.performClick();
        FavoritesActivity fav = Robolectric.buildActivity(FavoritesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = fav.mDataBinding.rvData;
        TestUtil.waitForRows(list, 4);
        assertEquals("[apple, apply, happy, map]",
                GoLearnActivityTest.names(FavoritesActivity.getWordAdapter(fav).getData()).toString());

        // The play button speaks that row's word through the engine readied above.
        TestUtil.row(list, R.id.tv_en_word, "map").findViewById(R.id.iv_play).performClick();
        assertEquals("map", tts.getLastSpokenText());
        TestUtil.row(list, R.id.tv_en_word, "apple").findViewById(R.id.iv_delete).performClick();
        TestUtil.waitForRows(list, 3);
        assertEquals("[4, 2, 3]", EnDataManager.getInstance().getStarWordIdList().toString());

        fav.mDataBinding.tvEdit.performClick();
        TestUtil.waitForRows(list, 3);
        TestUtil.row(list, R.id.tv_en_word, "map").findViewById(R.id.iv_choose_flag).performClick();
        // Tapping the word text ticks a row just as its checkbox does, since both map and apply go
        // on Complete.
        TestUtil.row(list, R.id.tv_en_word, "apply").findViewById(R.id.tv_en_word).performClick();
        // Complete removes every ticked row, here map and apply, and stores the ids that remain.
        fav.mDataBinding.tvComplete.performClick();
        TestUtil.waitForRows(list, 1);
        TestUtil.row(list, R.id.tv_en_word, "happy");
        assertEquals("[3]", EnStoreHolder.store.getString(EnStoreHolder.KEY_STAR_ID_LIST));

        // The last row ticked by its checkbox is gone; ticking the one left still works.
        fav.mDataBinding.tvEdit.performClick();
        TestUtil.waitForRows(list, 1);
        TestUtil.row(list, R.id.tv_en_word, "happy").findViewById(R.id.iv_choose_flag).performClick();
        assertTrue(FavoritesActivity.getWordAdapter(fav).getItem(0).isSelected());

        TestUtil.row(list, R.id.tv_en_word, "happy").findViewById(R.id.iv_delete).performClick();
        TestUtil.waitFor(() -> true);
        // Once the last row is deleted, the list is hidden and the empty view is shown.
        assertEquals(View.VISIBLE, fav.mDataBinding.nodata.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}

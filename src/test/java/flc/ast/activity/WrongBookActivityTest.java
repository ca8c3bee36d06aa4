/*
 * Seeds an error list of four word ids and opens the wrong-word book from the home screen's
 * button. It checks the listed words, the play button, a single delete and a multi-select delete
 * in edit mode. Each deletion is checked in the rows and in the stored ids, through EnDataManager
 * and through the raw store string. A last pass re-enters edit mode with one row left and checks
 * that ticking it marks the adapter item selected.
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
 * The tall h900dp screen gives the list room to bind all four rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class WrongBookActivityTest {

    @Test
    public void listsPlaysAndDeletesErrorWords() {
        // As the first list assertion shows, ids 1 to 4 come out as apple, apply, happy and map.
        EnStoreHolder.store.put(EnStoreHolder.KEY_ERR_ID_LIST, "[1,2,3,4]");
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvWrongBook.performClick();
        // The book is built from the intent the home button started, so the screen is reached the
        // way a user reaches it.
        WrongBookActivity book = Robolectric.buildActivity(WrongBookActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = book.mDataBinding.wordList;
        TestUtil.waitForRows(list, 4);
        assertEquals("[apple, apply, happy, map]", GoLearnActivityTest.names(WrongBookActivity.getWrongAdapter(book).getData()).toString());

        // Rows are found by their word text rather than by position, so lookups stay correct after
        // rows are removed.
        TestUtil.row(list, R.id.tv_en_word, "apply").findViewById(R.id.iv_play).performClick();
        assertEquals("apply", tts.getLastSpokenText());
        TestUtil.row(list, R.id.tv_en_word, "apple").findViewById(R.id.iv_delete).performClick();
        TestUtil.waitForRows(list, 3);
        // Deleting apple removes id 1 from the manager's list, leaving [2, 3, 4].
        assertEquals("[2, 3, 4]", EnDataManager.getInstance().getErrWordIdList().toString());

        book.mDataBinding.editBtn.performClick();
        TestUtil.waitForRows(list, 3);
        assertEquals(View.VISIBLE, TestUtil.row(list, R.id.tv_en_word, "happy").findViewById(R.id.iv_choose_flag).getVisibility());
        // happy is ticked by tapping its word and map by tapping its checkbox, covering both ways
        // of selecting. Deleting removes both and leaves apply, id 2.
        TestUtil.row(list, R.id.tv_en_word, "happy").findViewById(R.id.tv_en_word).performClick();
        TestUtil.row(list, R.id.tv_en_word, "map").findViewById(R.id.iv_choose_flag).performClick();
        book.mDataBinding.deleteBtn.performClick();
        TestUtil.waitForRows(list, 1);
        TestUtil.row(list, R.id.tv_en_word, "apply");
        // The visible edit button shows that the screen has left edit mode after the delete.
        assertEquals(View.VISIBLE, book.mDataBinding.editBtn.getVisibility());
        // The raw store string is also checked, in the same bracketed form it was seeded with.
        assertEquals("[2]", EnStoreHolder.store.getString(EnStoreHolder.KEY_ERR_ID_LIST));

        // The last row ticked by its checkbox is gone; ticking the one left still works.
        book.mDataBinding.editBtn.performClick();
        TestUtil.waitForRows(list, 1);
        TestUtil.row(list, R.id.tv_en_word, "apply").findViewById(R.id.iv_choose_flag).performClick();
        // The checkbox tap is expected to set isSelected on the adapter's item.
        assertTrue(WrongBookActivity.getWrongAdapter(book).getItem(0).isSelected());
    }
}

/*
 * Checks that the favourites screen lists both stored favourites with their source and translated
 * texts. Deleting the checked one must remove it from the CollectTran store and clear the
 * favourite flag on the matching history record, while the other record keeps its flag.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class TransFavActivityTest {

    @Test
    public void listsFavouritesAndDeletesTheCheckedOnesKeepingHistoryFlagsInStep() {
        PhotoTranBean apple = new PhotoTranBean("t1", "", "apple", "苹果", LanCode.EN, LanCode.ZH, true, 1);
        PhotoTranBean book = new PhotoTranBean("t2", "", "book", "书", LanCode.EN, LanCode.ZH, true, 1);
        // The same two favourite beans go into both the history and the favourites stores, so the
        // two can be compared after deletion.
        TestUtil.putRecords("PhotoTran", apple, book);
        TestUtil.putRecords("CollectTran", apple, book);
        TransFavActivity fav = Robolectric.buildActivity(TransFavActivity.class).setup().get();
        RecyclerView list = fav.mDataBinding.favList;
        TestUtil.waitFor(() -> TestUtil.shownTexts(list).containsAll(List.of("apple", "苹果", "book", "书")));

        // Tapping favIcon, checking the first row and then tapping backIcon removes apple, the
        // first row.
        fav.mDataBinding.favIcon.performClick();
        TestUtil.rowAt(list, 0, R.id.check_item).performClick();
        fav.mDataBinding.backIcon.performClick();
        TestUtil.waitFor(() -> !TestUtil.shownTexts(list).contains("apple"));
        assertTrue(TestUtil.shownTexts(list).contains("book"));

        List<PhotoTranBean> favs = TestUtil.records("CollectTran");
        assertEquals(1, favs.size());
        assertEquals("t2", favs.get(0).getTranId());
        List<PhotoTranBean> history = TestUtil.records("PhotoTran");
        // History order is unchanged: apple at index 0 has lost its flag, and book at index 1
        // keeps it.
        assertFalse(history.get(0).favorite);
        assertTrue(history.get(1).favorite);
    }
}

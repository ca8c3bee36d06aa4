/*
 * Checks the history screen opened from the home screen, whose three tabs each list the records of
 * one position: 1 on the first, 2 on the second and 3 on the third. Tapping a row on the third tab
 * opens the online detail screen, and on the second the photo detail screen. Each screen is handed
 * the tapped record through a static field. In edit mode the first tab deletes checked rows from
 * the stored history.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityTransRecordBinding;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class TransRecordActivityTest {

    @Test
    public void tabsShowTheirRecordsOpenThemAndDeleteChecked() {
        // Three records, one per position, so each tab has exactly one row.
        TestUtil.putRecords("PhotoTran",
                new PhotoTranBean("t1", "", "apple", "苹果", LanCode.EN, LanCode.ZH, false, 1),
                new PhotoTranBean("t2", "", "book", "书", LanCode.EN, LanCode.ZH, false, 2),
                new PhotoTranBean("t3", "", "water", "水", LanCode.EN, LanCode.ZH, false, 3));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHistory.performClick();
        TransRecordActivity rec = Robolectric.buildActivity(TransRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityTransRecordBinding b = rec.mDataBinding;
        RecyclerView list = b.historyList;

        // The first tab is shown on open and lists only the position-1 record.
        TestUtil.waitFor(() -> TestUtil.shownTexts(list).contains("apple"));
        assertFalse(TestUtil.shownTexts(list).contains("book"));
        b.tab3Layout.performClick();
        TestUtil.waitFor(() -> TestUtil.shownTexts(list).equals(List.of("water", "水")));
        TestUtil.rowAt(list, 0, R.id.rtv_item).performClick();
        assertEquals(HisOnlineActivity.class.getName(),
                shadowOf(rec).getNextStartedActivity().getComponent().getClassName());
        // The third tab passes kind 3 and the tapped bean to the online detail screen through its
        // static fields.
        assertEquals(3, HisOnlineActivity.kindType);
        assertEquals("t3", HisOnlineActivity.TranBean.getTranId());

        b.tab2Layout.performClick();
        TestUtil.waitFor(() -> TestUtil.shownTexts(list).equals(List.of("book", "书")));
        TestUtil.rowAt(list, 0, R.id.rtv_item).performClick();
        assertEquals(HisPhotoActivity.class.getName(),
                shadowOf(rec).getNextStartedActivity().getComponent().getClassName());
        // The second tab hands the tapped bean to the photo detail screen the same way.
        assertEquals("t2", HisPhotoActivity.TranBean.getTranId());

        b.tab1Layout.performClick();
        b.editButton.performClick();
        TestUtil.waitFor(() -> TestUtil.shownTexts(list).contains("apple"));
        TestUtil.rowAt(list, 0, R.id.check_item).performClick();
        b.deleteButton.performClick();
        // The first tab held one record, so deleting it shows the empty view, while the other two
        // records stay in the store.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        List<PhotoTranBean> left = TestUtil.records("PhotoTran");
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(r -> r.getTranId().equals("t1")));
    }
}

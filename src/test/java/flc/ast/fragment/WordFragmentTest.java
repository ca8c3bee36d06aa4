/*
 * Seeds the stores with 23 learned ids, three error ids, today's study date, a review number and a
 * daily word index. It then opens the learn tab and checks the daily quote, its speaker button,
 * and the figures shown from those values.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.databinding.FragmentWordBinding;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {

    @Test
    public void learnPageShowsDailyQuoteAndTodaysFigures() {
        Context app = RuntimeEnvironment.getApplication();
        // Builds "[1,2,...,23]", a list of 23 learned ids.
        StringBuilder learned = new StringBuilder("[1");
        for (int id = 2; id <= 23; id++) {
            learned.append(',').append(id);
        }
        EnStoreHolder.store.put(EnStoreHolder.KEY_LEARNED_ID_LIST, learned + "]");
        // The test expects the review figure to be 3, the size of this error list, not the stored
        // ReviewNum of 5.
        EnStoreHolder.store.put(EnStoreHolder.KEY_ERR_ID_LIST, "[30,31,32]");
        SPUtil.putString(app, "TodayStudy", TimeUtils.getNowString());
        SPUtil.putString(app, "ReviewNum", "5");
        // The daily date is set to now with word index 4; the quote checked below is what the page
        // shows for these values.
        SPUtil.putString(app, "HOME_DAY_DATE", TimeUtils.getNowString());
        SPUtil.putInt(app, "HOME_DAY_WORD", 4);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        home.mDataBinding.tvTabLearn.performClick();
        // The learn page is the third fragment in the manager's list.
        FragmentWordBinding page = ((WordFragment) home.getSupportFragmentManager().getFragments().get(2)).mDataBinding;
        // The figures are filled asynchronously, so the daily count is awaited as a sign that the
        // page has loaded.
        TestUtil.waitFor(() -> page.tvEverydayCount.getText().length() > 0);

        assertEquals("It was the day my grandmother exploded.", page.tvDailyEn.getText().toString());
        assertEquals("那一天我外婆发怒了。", page.tvDailyCn.getText().toString());
        page.ivDailySpeaker.performClick();
        assertEquals("It was the day my grandmother exploded.", tts.getLastSpokenText());

        assertEquals("10", text(page.tvEverydayCount));
        assertEquals("3", text(page.tvReviewCount));
        // 23 learned out of 46 gives 23 / 46 = 50%, shown both as text and as the progress bar's
        // value.
        assertEquals("Learned 23 / 46", text(page.tvLearnedCount));
        assertEquals("50%", text(page.tvLearnPercent));
        assertEquals(50, page.pbLearnProgress.getProgress());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}

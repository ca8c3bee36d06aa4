/*
 * Runs one learning session in the show-the-word mode from its first word to the summary. The
 * stored daily count of 3 and the one id in the error list give three new words and one review
 * word. Each know or unknown tap moves to the next word and shifts the to-study, to-review and
 * done counters. After the last word the session opens WordSumActivity and stores the learned
 * words, the error list and the study totals.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import flc.ast.R;
import flc.ast.TestUtil;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class GoLearnActivityTest {

    @Test
    public void knowModeWalksTheDayAndTheReviewIntoTheSummary() {
        Context app = RuntimeEnvironment.getApplication();
        // With these three stored values the session opens at 3 to study, 1 to review and 0 done.
        EnStoreHolder.store.put(EnStoreHolder.KEY_EVERYDAY_COUNT, 3);
        EnStoreHolder.store.put(EnStoreHolder.KEY_ERR_ID_LIST, "[11]");
        SPUtil.putString(app, "ReviewNum", "1");
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        GoLearnActivity a = TestUtil.startLearning();
        TextView word = a.findViewById(R.id.tvWord);
        TestUtil.waitFor(() -> "apple".contentEquals(word.getText()));
        assertCounts(a, "3", "1", "0");
        // A pause, such as a call or another app, keeps the session.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        assertFalse(a.isFinishing());

        // Starring the shown word stores its id, so apple is id 1.
        a.findViewById(R.id.ivCollectMode1).performClick();
        assertEquals(Arrays.asList(1), EnDataManager.getInstance().getStarWordIdList());
        a.findViewById(R.id.tvShowMeaning).performClick();
        assertTrue(a.findViewById(R.id.tvMeaning).isShown());
        assertEquals("n. 苹果 n. 苹果树", text(a, R.id.tvMeaning));
        a.findViewById(R.id.tvPhAm).performClick();
        assertEquals("apple", tts.getLastSpokenText());

        // Know moves to the next word and hides the meaning again; to-study drops by one and done
        // rises by one.
        a.findViewById(R.id.llKnow).performClick();
        TestUtil.waitFor(() -> "apply".contentEquals(word.getText()));
        assertFalse(a.findViewById(R.id.tvMeaning).isShown());
        assertCounts(a, "2", "1", "1");
        // Unknown advances the same way, and apply ends up as the only word in the wrong list.
        a.findViewById(R.id.llUnknown).performClick();
        TestUtil.waitFor(() -> "happy".contentEquals(word.getText()));
        assertCounts(a, "1", "1", "2");

        // The timer shows whole seconds, so 10.5 s of looper time reads 00:10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        assertEquals("00:10", text(a, R.id.tvStudyTime));
        a.findViewById(R.id.llKnow).performClick();
        // After the three new words comes book, while to-review still reads 1.
        TestUtil.waitFor(() -> "book".contentEquals(word.getText()));
        assertCounts(a, "0", "1", "3");
        // Answering the last word ends the session right away; no looper time passes before the
        // summary is checked.
        a.findViewById(R.id.llKnow).performClick();

        assertEquals(WordSumActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(Arrays.asList("apply"), names(WordSumActivity.wList));
        assertEquals(Arrays.asList("apple", "book", "happy"), names(WordSumActivity.rList));
        assertEquals(Arrays.asList("apple", "book", "happy"), names(EnDataManager.getInstance().getAllLearnedWords()));
        // apply's id 2 is added after 11, and 11 remains even though book was answered as known.
        assertEquals(Arrays.asList(11, 2), EnDataManager.getInstance().getErrWordIdList());
        assertEquals("1", SPUtil.getString(app, "ADD_UP_STUDY_DAY", ""));
        // ADD_UP_DAY holds the total study seconds, here the session's 10.
        assertEquals("10", SPUtil.getString(app, "ADD_UP_DAY", ""));
        assertTrue(TimeUtils.isToday(SPUtil.getString(app, "TodayStudy", "")));
    }

    /**
     * All three counters are compared in one assertion, so a failure shows every one of them.
     */
    private static void assertCounts(GoLearnActivity a, String toStudy, String toReview, String done) {
        assertEquals(Arrays.asList(toStudy, toReview, done),
                Arrays.asList(text(a, R.id.tvToStudy), text(a, R.id.tvToReview), text(a, R.id.tvDoneCount)));
    }

    private static String text(GoLearnActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Collects each word's word_name and sorts the names in natural order through the null
     * comparator, so callers can compare words regardless of the order they were given in.
     */
    static List<String> names(Collection<EnWord> words) {
        List<String> names = new ArrayList<>();
        for (EnWord word : words) {
            names.add(word.word_name);
        }
        names.sort(null);
        return names;
    }
}

/*
 * Runs two learning sessions with a daily count of 2: first in listen mode, then in spell mode.
 * Each mode is chosen from the mode dialog after the session has loaded its first word. In listen
 * mode the word is heard and one of four meanings must be picked; in spell mode the meaning is
 * shown and the word is typed. A wrong answer keeps the word on screen and puts it in the
 * summary's wrong list, while starred ids and study time add up across both sessions.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import flc.ast.R;
import flc.ast.TestUtil;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class GoLearnModesTest {
    /**
     * Views of the four answer options by position; index i in each of the three arrays belongs to
     * the same option.
     */
    private static final int[] OPTIONS = {R.id.rlOption1, R.id.rlOption2, R.id.rlOption3, R.id.rlOption4};
    private static final int[] OPTION_TEXTS = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4};
    private static final int[] MARKS = {R.id.ivOptionMark1, R.id.ivOptionMark2, R.id.ivOptionMark3, R.id.ivOptionMark4};

    @Test
    public void listenAndSpellModesWalkTheDayIntoTheSummary() {
        EnStoreHolder.store.put(EnStoreHolder.KEY_EVERYDAY_COUNT, 2);
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();

        // startInMode opens the session in its default mode first and then switches mode; the
        // first word, apple, stays on screen.
        GoLearnActivity a = startInMode(R.id.wordMode2);
        TextView hear = a.findViewById(R.id.tvHearWord);
        TestUtil.waitFor(() -> "apple".contentEquals(hear.getText()));
        assertEquals("apple", tts.getLastSpokenText());
        assertFalse(a.findViewById(R.id.llMode1).isShown());
        // right is the index of apple's meaning, and the four option texts must all differ.
        int right = option(a, "n. 苹果 n. 苹果树");
        Set<String> distinct = new HashSet<>();
        for (int id : OPTION_TEXTS) {
            distinct.add(text(a, id));
        }
        assertEquals(4, distinct.size());
        // Any index other than right is wrong; for example, right 3 gives wrong 0.
        int wrong = (right + 1) % 4;
        a.findViewById(OPTIONS[wrong]).performClick();
        assertEquals(View.VISIBLE, a.findViewById(MARKS[wrong]).getVisibility());
        // The wrong mark is cleared within half a second, and the word does not move on.
        halfSecond();
        assertEquals(View.INVISIBLE, a.findViewById(MARKS[wrong]).getVisibility());
        assertEquals("apple", hear.getText().toString());
        // The right option moves on only after a delay, so the clock is advanced before waiting
        // for apply.
        a.findViewById(OPTIONS[right]).performClick();
        halfSecond();
        TestUtil.waitFor(() -> "apply".contentEquals(hear.getText()));
        assertEquals("apply", tts.getLastSpokenText());
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(text(a, R.id.tvToStudy), text(a, R.id.tvDoneCount)));
        a.findViewById(R.id.ivCollectMode2).performClick();
        // Two seconds pass so the session timer has time on it; the check at the end needs both
        // sessions above zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(OPTIONS[option(a, "v. 申请 v. 应用；运用 v. 涂；敷")]).performClick();
        halfSecond();
        assertSummary(a, "[apple]", "[apple, apply]");
        // The timer is read after the session has ended, when it has stopped.
        int firstSeconds = seconds(a);

        a = startInMode(R.id.wordMode3);
        TextView mean = a.findViewById(R.id.tvSpellMean);
        TestUtil.waitFor(() -> "n. 苹果 n. 苹果树".contentEquals(mean.getText()));
        assertEquals(Arrays.asList("a", "p", "p", "l", "e"), GoLearnActivity.getSpellAdapter(a).getData());
        EditText input = a.findViewById(R.id.etSpell);
        // A wrong spelling is cleared after half a second, and the same meaning stays.
        input.setText("apqle");
        halfSecond();
        assertEquals("", input.getText().toString());
        assertEquals("n. 苹果 n. 苹果树", mean.getText().toString());
        // The prompt replaces its label with the whole word, and the label returns once the next
        // word loads.
        a.findViewById(R.id.llPrompt).performClick();
        assertEquals("apple", text(a, R.id.tvPrompt));
        a.findViewById(R.id.ivCollectMode3).performClick();
        // A right spelling moves on to apply without any tap.
        input.setText("apple");
        halfSecond();
        TestUtil.waitFor(() -> "v. 申请 v. 应用；运用 v. 涂；敷".contentEquals(mean.getText()));
        assertEquals("提示", text(a, R.id.tvPrompt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        input.setText("apply");
        halfSecond();
        assertSummary(a, "[apple]", "[apple, apply]");
        assertTrue(firstSeconds > 0 && seconds(a) > 0);
        // apply was starred in the listen session and apple in the spell session, in that order.
        assertEquals(Arrays.asList(2, 1), EnDataManager.getInstance().getStarWordIdList());
        Context app = RuntimeEnvironment.getApplication();
        // Two sessions on the same day count as one study day, while ADD_UP_DAY sums both session
        // times.
        assertEquals("1", SPUtil.getString(app, "ADD_UP_STUDY_DAY", ""));
        assertEquals(firstSeconds + seconds(a) + "", SPUtil.getString(app, "ADD_UP_DAY", ""));
    }

    private static GoLearnActivity startInMode(int modeId) {
        GoLearnActivity a = TestUtil.startLearning();
        TestUtil.waitFor(() -> ((TextView) a.findViewById(R.id.tvWord)).getText().length() > 0);
        a.findViewById(R.id.ivLearnMode).performClick();
        ShadowDialog.getLatestDialog().findViewById(modeId).performClick();
        return a;
    }

    private static int option(GoLearnActivity a, String meaning) {
        for (int i = 0; i < 4; i++) {
            if (meaning.equals(text(a, OPTION_TEXTS[i]))) {
                return i;
            }
        }
        throw new AssertionError("no option " + meaning);
    }

    private static void assertSummary(GoLearnActivity a, String wrong, String right) {
        assertEquals(WordSumActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(wrong, GoLearnActivityTest.names(WordSumActivity.wList).toString());
        assertEquals(right, GoLearnActivityTest.names(WordSumActivity.rList).toString());
    }

    /** The stopped session timer "mm:ss" in seconds. */
    private static int seconds(GoLearnActivity a) {
        // For example, "01:05" splits into 1 and 5, giving 65.
        String[] time = text(a, R.id.tvStudyTime).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private static void halfSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(GoLearnActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

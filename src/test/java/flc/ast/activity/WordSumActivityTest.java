/*
 * Drives a three-word learning session through GoLearnActivity, answering known, unknown, known,
 * then opens WordSumActivity from the intent that session started and checks its summary list. The
 * same list is then filtered by the error and right tabs and redrawn in two other row modes picked
 * from a dialog. It is then refilled by the study tab and left through the home button. The
 * helpers open the mode dialog, read word names from the adapter's data, and read a TextView's
 * text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.util.EnStoreHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class WordSumActivityTest {

    @Test
    public void summaryListsLearnedRightAndWrongWordsInThreeModes() {
        // The test relies on a daily count of 3 ending the session after exactly three answers, so
        // getNextStartedActivity below returns the summary's intent.
        EnStoreHolder.store.put(EnStoreHolder.KEY_EVERYDAY_COUNT, 3);
        // The returned shadow records what the engine speaks, so the row tap further down can be
        // checked against it.
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        GoLearnActivity learn = TestUtil.startLearning();
        TextView word = learn.findViewById(R.id.tvWord);
        String[] words = {"apple", "apply", "happy"};
        // answers[i] is the button pressed for words[i]: apple known, apply unknown, happy known.
        // This split is what the error and right tabs show later.
        int[] answers = {R.id.llKnow, R.id.llUnknown, R.id.llKnow};
        for (int i = 0; i < 3; i++) {
            String shown = words[i];
            // Each word is awaited before its answer is clicked, since the next word appears
            // asynchronously; shown is a per-iteration local so the lambda can capture it.
            TestUtil.waitFor(() -> shown.contentEquals(word.getText()));
            learn.findViewById(answers[i]).performClick();
        }
        Intent next = shadowOf(learn).getNextStartedActivity();
        // Building from the captured intent carries the session's results into the summary screen.
        WordSumActivity sum = Robolectric.buildActivity(WordSumActivity.class, next).setup().get();
        RecyclerView list = sum.findViewById(R.id.rvWordSum);
        // The list may be filled after setup, so the wait needs both that it is shown and that all
        // three rows exist.
        TestUtil.waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 3);
        assertEquals("[apple, apply, happy]", words(sum).toString());
        // Row 0's meaning shows apple's two senses on separate lines.
        assertEquals("n. 苹果\nn. 苹果树", text(TestUtil.rowAt(list, 0, R.id.tv_word_mean_1)));
        TestUtil.rowAt(list, 1, R.id.tv_word_sum_1).performClick();
        assertEquals("apply", tts.getLastSpokenText());

        // The error tab keeps only apply, the one answered unknown, and shows its underline; the
        // right tab then keeps apple and happy.
        sum.findViewById(R.id.tvError).performClick();
        assertEquals(View.VISIBLE, sum.findViewById(R.id.tvErrorLine).getVisibility());
        assertEquals("[apply]", words(sum).toString());
        sum.findViewById(R.id.tvRight).performClick();
        assertEquals(View.VISIBLE, sum.findViewById(R.id.tvRightLine).getVisibility());
        assertEquals("[apple, happy]", words(sum).toString());

        // In mode 2 the word is INVISIBLE, so the row keeps its layout, until the row content is
        // tapped.
        pickMode(sum, R.id.wordMode2);
        assertEquals(View.INVISIBLE, TestUtil.rowAt(list, 0, R.id.tv_word_sum_2).getVisibility());
        assertEquals("n. 苹果\nn. 苹果树", text(TestUtil.rowAt(list, 0, R.id.tv_word_mean_2)));
        TestUtil.rowAt(list, 0, R.id.ll_item_content_2).performClick();
        TestUtil.waitFor(() -> TestUtil.rowAt(list, 0, R.id.tv_word_sum_2).isShown());

        // Mode 3 is the reverse: the word shows and the meaning stays hidden until a tap. Row 1 is
        // happy because the right-tab filter is still in force.
        pickMode(sum, R.id.wordMode3);
        assertEquals("happy", text(TestUtil.rowAt(list, 1, R.id.tv_word_sum_3)));
        assertEquals(View.INVISIBLE, TestUtil.rowAt(list, 1, R.id.tv_word_mean_3).getVisibility());
        TestUtil.rowAt(list, 1, R.id.ll_item_content_3).performClick();
        TestUtil.waitFor(() -> TestUtil.rowAt(list, 1, R.id.tv_word_mean_3).isShown());

        // The study tab brings all three words back; tvSumHome then starts HomeActivity.
        sum.findViewById(R.id.tvStudy).performClick();
        TestUtil.waitFor(() -> words(sum).size() == 3);
        sum.findViewById(R.id.tvSumHome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(sum).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pickMode(WordSumActivity sum, int modeId) {
        sum.findViewById(R.id.ivMode).performClick();
        // getLatestDialog is the dialog that ivMode just opened, so modeId must be a view inside
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById(modeId).performClick();
        TestUtil.waitFor(() -> true);
    }

    private static List<String> words(WordSumActivity sum) {
        // Names come from the adapter's data list rather than from bound rows, so the filter is
        // checked whatever is on screen.
        return GoLearnActivityTest.names(WordSumActivity.getWordAdapter(sum).getData());
    }

    private static String text(View view) {
        // The cast requires view to be a TextView.
        return ((TextView) view).getText().toString();
    }
}

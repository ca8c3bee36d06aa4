/*
 * Opens the words tab of the home screen and checks that its list has one row per database word,
 * shows each word followed by its meaning, and speaks a word when its row is tapped.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class PhotoTranFragmentTest {

    @Test
    public void wordPageListsEveryWordAndTapSpeaksIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        home.mDataBinding.tvTabWords.performClick();
        RecyclerView words = home.findViewById(R.id.rvWords);
        // The adapter may be set and filled after the tab click, so the wait checks both.
        TestUtil.waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        assertEquals(EnDbHelper.getTotalCount(), words.getAdapter().getItemCount());

        // shownTexts yields texts across rows in order, so index 0 and 1 are apple's word and
        // meaning, and index 2 is the next word.
        List<String> shown = TestUtil.shownTexts(words);
        assertEquals("apple", shown.get(0));
        assertEquals("n. 苹果\nn. 苹果树", shown.get(1));
        assertEquals("apply", shown.get(2));

        // Adapter position 1 is apply, so tapping that row speaks apply.
        words.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("apply", tts.getLastSpokenText());
    }
}

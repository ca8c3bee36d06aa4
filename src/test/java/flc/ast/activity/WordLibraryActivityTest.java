/*
 * Checks the word library screen reached from the learn tab on the home screen. The main tab lists
 * every word in the database. The learned tab is empty until two word ids are recorded as learned
 * in today's record, and then lists just those. The unlearned tab lists the rest, and tapping one
 * of its rows speaks the word through the text-to-speech shadow from readyPronouncer.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class WordLibraryActivityTest {

    @Test
    public void tabsListAllLearnedAndUnlearnedWordsAndTapPlays() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabLearn.performClick();
        // Today's learning record must exist before the library opens, since the learned ids below
        // are added to it.
        TestUtil.waitFor(() -> EnDataManager.getInstance().todayLearnRec != null);
        home.findViewById(R.id.llWordLibrary).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WordLibraryActivity.class.getName(), next.getComponent().getClassName());
        WordLibraryActivity library = Robolectric.buildActivity(WordLibraryActivity.class, next).setup().get();
        ShadowTextToSpeech tts = TestUtil.readyPronouncer();
        int total = EnDbHelper.getTotalCount();
        // The first tab shown lists every word, so the wait ends once the adapter holds the
        // database's total count.
        TestUtil.waitFor(() -> names(library).size() == total);

        library.findViewById(R.id.tvKeyWord).performClick();
        TestUtil.waitFor(() -> names(library).isEmpty());
        // Switching tabs moves the underline: the learned tab's line shows and the main tab's line
        // becomes invisible.
        assertEquals(View.VISIBLE, library.findViewById(R.id.tvKeyWordLine).getVisibility());
        assertEquals(View.INVISIBLE, library.findViewById(R.id.tvMainWordLine).getVisibility());

        DayLearnRec rec = EnDataManager.getInstance().todayLearnRec;
        rec.addLearnedWordId(5);
        rec.addLearnedWordId(2);
        // The ids are saved with the record before the tab is tapped again, so the reload sees
        // them.
        EnDataManager.getInstance().insertOrUpdateTodayLearnRec();
        library.findViewById(R.id.tvKeyWord).performClick();
        TestUtil.waitFor(() -> names(library).equals(Arrays.asList("apply", "paper")));

        library.findViewById(R.id.tvExWord).performClick();
        // The unlearned tab holds every word except the two learned ones, so apply, among those
        // learned, is missing between apple and happy.
        TestUtil.waitFor(() -> names(library).size() == total - 2);
        assertEquals(Arrays.asList("apple", "happy", "map"), names(library).subList(0, 3));
        RecyclerView list = library.findViewById(R.id.rvWordLibrary);
        // The row must be laid out before its view can be tapped.
        TestUtil.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("happy", tts.getLastSpokenText());
    }

    /**
     * Collects the word names in the adapter's current order.
     */
    private static List<String> names(WordLibraryActivity library) {
        List<String> names = new ArrayList<>();
        for (EnWord word : WordLibraryActivity.getWordAdapter(library).getData()) {
            names.add(word.word_name);
        }
        return names;
    }
}

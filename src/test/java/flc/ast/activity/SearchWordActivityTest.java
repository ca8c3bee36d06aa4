/*
 * Checks the word search screen opened from the words tab on the home screen. Once the full word
 * list has loaded, the result list stays hidden until a query is typed. It then shows the matching
 * words in a fixed order with the match coloured, and hides again when the query is cleared.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class SearchWordActivityTest {

    @Test
    public void searchListsMatchingWordsHighlightedAndEmptyHidesList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabWords.performClick();
        home.findViewById(R.id.llSearch).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchWordActivity.class.getName(), next.getComponent().getClassName());
        SearchWordActivity search = Robolectric.buildActivity(SearchWordActivity.class, next).setup().get();
        // The search screen first loads every word; the wait ends once its list is as long as the
        // database's total count, and with no query the result list stays hidden.
        TestUtil.waitFor(() -> SearchWordActivity.getListSearch(search).size() == EnDbHelper.getTotalCount());
        assertEquals(View.GONE, search.mDataBinding.resultList.getVisibility());

        search.mDataBinding.searchEditText.setText("ap");
        TestUtil.waitFor(() -> search.mDataBinding.resultList.getChildCount() > 0);
        List<String> names = new java.util.ArrayList<>();
        for (EnWord word : SearchWordActivity.getSearchAdapter(search).getData()) {
            names.add(word.word_name);
        }
        // Every expected word contains ap. The order checked is the order the adapter holds, which
        // is not alphabetical.
        assertEquals(Arrays.asList("apple", "apply", "happy", "map", "paper", "chapter", "grape",
                "capital", "cap", "happen"), names);

        TextView row = search.mDataBinding.resultList.getChildAt(2).findViewById(R.id.tv_search_word);
        Spanned text = (Spanned) row.getText();
        assertEquals("happy", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // In happy the query ap sits at index 1, so the single colour span runs from 1 to 3, end
        // exclusive.
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        assertEquals(0xFFA38AE7, spans[0].getForegroundColor());
        assertTrue(search.mDataBinding.resultList.isShown());

        search.mDataBinding.searchEditText.setText("");
        // Clearing the query hides the list at once, with no wait.
        assertEquals(View.GONE, search.mDataBinding.resultList.getVisibility());
    }
}

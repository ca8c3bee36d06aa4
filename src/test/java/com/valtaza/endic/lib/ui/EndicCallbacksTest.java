/*
 * Robolectric tests of three UI flows. In each of three quiz activities, a wrong option click
 * reveals the explanation only after a delay. Confirming clear-all in the dialog empties the
 * starred words. The learn and remember presenters share today's record, so a word marked learned
 * drops out of the remember page.
 */
package com.valtaza.endic.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class EndicCallbacksTest {

    @Test
    public void wrongChoiceShowsTheExplanationAfterADelay() {
        for (Class<? extends BaseTestActivity> type : Arrays.asList(FillWordActivity.class, ZwSelWordActivity.class, ListenTestActivity.class)) {
            BaseTestActivity test = Robolectric.buildActivity(type).setup().get();
            // Finds the first wrong option. FillWordActivity compares adapter items with
            // correctAnswer by equals, while the other activities compare option words with mWord
            // by reference.
            int wrong = 0;
            while (test instanceof FillWordActivity ? ((FillWordActivity) test).mAdapter.getItem(wrong).equals(((FillWordActivity) test).mAdapter.correctAnswer)
                    : test.mOptionWords.get(wrong) == test.mWord) {
                wrong++;
            }
            test.mDataBinding.rvOptions.findViewHolderForAdapterPosition(wrong).itemView.performClick();
            // Straight after the click the explanation is still hidden.
            assertEquals(View.GONE, test.mDataBinding.tvExplain.getVisibility());
            // Advancing the main looper's clock 800 ms runs the delayed reveal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            assertEquals(View.VISIBLE, test.mDataBinding.tvExplain.getVisibility());
            // The explanation starts with the word, two spaces, its British phonetic and a
            // newline, and is drawn in red.
            assertTrue(test.mDataBinding.tvExplain.getText().toString().startsWith(test.mWord.word_name + "  " + test.mWord.ph_en + "\n"));
            assertEquals(Color.parseColor("#FF5A5A"), test.mDataBinding.tvExplain.getCurrentTextColor());
        }
    }

    @Test
    public void clearAllConfirmEmptiesTheStarredWords() {
        // Stars the words from loadAll(0, 2), and the list below expects exactly two rows.
        for (EnWord word : EnWordLoader.loadAll(0, 2)) {
            EnDataManager.getInstance().starWord(word);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WordListFragment list = new WordListFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist before
        // the count is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertEquals(2, list.mDataBinding.lvWords.getAdapter().getCount());
        list.mDataBinding.tvClear.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the UI updates posted by the confirm handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.mDataBinding.lvWords.getAdapter().getCount());
        assertEquals(View.GONE, list.mDataBinding.tvClear.getVisibility());
        // The stored star list becomes an empty JSON-style array.
        assertEquals("[]", EnStoreHolder.store.getString(EnStoreHolder.KEY_STAR_ID_LIST));
    }

    @Test
    public void todayRecordFeedsTheLearnAndRememberPages() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<List<EnWord>> learn = new ArrayList<>();
        List<List<EnWord>> remember = new ArrayList<>();
        LearnWordPresenter learnPage = new LearnWordPresenter(owner, learn::add);
        // Loading is asynchronous, so the test waits for the callback to deliver the word list.
        TestUtil.waitFor(() -> learn.size() == 1);
        // The presenter holds the data manager's own record object, so changes made through it are
        // shared.
        assertSame(EnDataManager.getInstance().todayLearnRec, learnPage.mDayLearnRec);
        assertEquals(EnDataManager.getInstance().getEverydayCount(), learn.get(0).size());
        // Marks the first word learned on that shared record. The remember page then gets the rest
        // of today's words, in the same order.
        learnPage.mDayLearnRec.addLearnedWordId(learn.get(0).get(0).id);
        new RememberWordPresenter(owner, remember::add);
        TestUtil.waitFor(() -> remember.size() == 1);
        assertEquals(names(learn.get(0).subList(1, learn.get(0).size())), names(remember.get(0)));
    }

    private static List<String> names(List<EnWord> words) {
        return words.stream().map(w -> w.word_name).collect(Collectors.toList());
    }
}

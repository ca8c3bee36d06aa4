/*
 * Exercises the bundled word database and the day-learning record table through the DbManager
 * singleton. It checks DAO reuse, the word count, paged and filtered word queries, phonetics and
 * meaning lists, and an insert, update and read round trip of a day record.
 */
package com.valtaza.endic.lib.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.CallbackDispatcher;
import store.DbManager;
import store.LearnRecDao;

@RunWith(RobolectricTestRunner.class)
public class EnDbHelperTest {

    @Test
    public void shippedWordTableAnswersEveryQueryAndDayRecordsAreKept() {
        EnDicDatabase dic = DbManager.getInstance().enDicDatabase;
        // The word DAO is cached, so each call returns the same instance, and that instance is a
        // CallbackDispatcher.
        assertSame(dic.getWordDao(), dic.getWordDao());
        assertEquals(CallbackDispatcher.class, dic.getWordDao().getClass());
        assertEquals(46, EnDbHelper.getTotalCount());

        // Excluding ids 1 and 3 with a limit of 3 gives the first three remaining ids in id order:
        // 2, 4, 5.
        assertEquals(Arrays.asList(2, 4, 5), ids(EnDbHelper.getLimitWords(Arrays.asList(1, 3), 3)));
        // Pages count from 0: page 5 of size 2 skips 10 rows and returns ids 11 and 12.
        assertEquals(Arrays.asList(11, 12), ids(EnDbHelper.getWordsByPage(null, 5, 2)));
        // Results come back in id order, not in the order the ids were asked for.
        assertEquals(Arrays.asList(3, 9), ids(EnDbHelper.getWordByIds(Arrays.asList(9, 3))));
        // Ids 5, 1, 4, 2 sort to 1, 2, 4, 5, and page 1 of size 2 gives 4 and 5.
        assertEquals(Arrays.asList(4, 5), ids(EnDbHelper.getWordByIdsPage(Arrays.asList(5, 1, 4, 2), 1, 2)));

        List<EnWord> ap = EnDbHelper.getWordsByKey("ap", 0, 10);
        assertEquals(Arrays.asList(1, 2), ids(ap));
        EnWord apple = ap.get(0);
        assertEquals("apple", apple.word_name);
        assertEquals("/ˈæpl/", apple.ph_en);
        assertEquals("/ˈæpl/", apple.ph_am);
        // The stored meanings split into one list entry per sense.
        assertEquals(Arrays.asList("n. 苹果", "n. 苹果树"), apple.getMeanList());
        // British and American phonetics are separate fields, and for this word they differ.
        assertEquals("/ˈpeɪpə(r)/", EnDbHelper.getWordsByKey("pap", 0, 1).get(0).ph_en);
        assertEquals("/ˈpeɪpər/", EnDbHelper.getWordsByKey("pap", 0, 1).get(0).ph_am);

        LearnRecDao recs = DbManager.getInstance().enOtherDatabase.getLearnRecDao();
        assertSame(recs, DbManager.getInstance().enOtherDatabase.getLearnRecDao());
        assertNull(recs.getByDate("2024-05-01"));
        DayLearnRec rec = new DayLearnRec();
        rec.date = "2024-05-01";
        rec.needLearnWordIdList.addAll(Arrays.asList(7, 8, 9));
        // insert returns the new row id. Storing it on rec lets the later update target the same
        // row.
        rec.id = (int) recs.insert(rec);
        rec.addLearnedWordId(8);
        recs.update(rec);
        // Both id lists come back intact and in order after the update.
        DayLearnRec stored = recs.getByDate("2024-05-01");
        assertEquals(rec.id, stored.id);
        assertEquals(Arrays.asList(7, 8, 9), stored.getNeedLearnWordIdList());
        assertEquals(Arrays.asList(8), stored.getLearnedWordIdList());
        assertNull(recs.getByDate("2024-05-02"));
    }

    private static List<Integer> ids(List<EnWord> words) {
        List<Integer> ids = new ArrayList<>();
        for (EnWord word : words) {
            ids.add(word.id);
        }
        return ids;
    }
}

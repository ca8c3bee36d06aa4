package com.valtaza.endic.lib.model;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the dictionary by the learner's state. pageNo is zero-based, so (0, n) is the first n
 * words; words come in table order.
 */
public class EnWordLoader {

    public static List<EnWord> loadAll(int pageNo, int pageSize) {
        return EnDbHelper.getWordsByPage(null, pageNo, pageSize);
    }

    public static List<EnWord> loadHaveLearned(int pageNo, int pageSize) {
        return EnDbHelper.getWordByIdsPage(learnedIds(), pageNo, pageSize);
    }

    public static List<EnWord> loadNoLearned(int pageNo, int pageSize) {
        return EnDbHelper.getWordsByPage(learnedIds(), pageNo, pageSize);
    }

    /**
     * The words of the wrong book, for the review round.
     */
    public static List<EnWord> loadErr(int pageNo, int pageSize) {
        return EnDbHelper.getWordByIdsPage(new ArrayList<>(EnDataManager.getInstance().getErrWordIdList()), pageNo, pageSize);
    }

    private static List<Integer> learnedIds() {
        List<Integer> ids = new ArrayList<>();
        for (EnWord word : EnDataManager.getInstance().getAllLearnedWords()) {
            ids.add(word.id);
        }
        return ids;
    }
}

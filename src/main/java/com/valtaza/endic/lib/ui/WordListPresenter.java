package com.valtaza.endic.lib.ui;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and clears the learner's starred words for WordListFragment.
 */
public class WordListPresenter {
    public List<EnWord> mWordList = new ArrayList<>();
    private final WordListFragment mView;

    public WordListPresenter(WordListFragment view) {
        mView = view;
    }

    /**
     * The manager's live list, so a change made here is what every other screen reads.
     */
    private List<Integer> idList() {
        return EnDataManager.getInstance().getStarWordIdList();
    }

    public void loadData() {
        mWordList = EnDbHelper.getWordByIds(new ArrayList<>(idList()));
        mView.showWords(mWordList);
    }

    /**
     * Empties the list, stores the empty list and shows it.
     */
    public void clearAllDataByType() {
        List<Integer> ids = idList();
        ids.clear();
        EnStoreHolder.store.put(EnStoreHolder.KEY_STAR_ID_LIST, GsonUtils.toJson(ids));
        loadData();
    }
}

package com.valtaza.endic.lib.ui;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and clears one of the learner's word lists for WordListFragment: TYPE_STAR the starred
 * words, TYPE_ERR the wrong book.
 */
public class WordListPresenter {
    public static final int TYPE_STAR = 1;
    public static final int TYPE_ERR = 2;
    public List<EnWord> mWordList = new ArrayList<>();
    private final WordListFragment mView;
    private final int mType;

    public WordListPresenter(WordListFragment view, int type) {
        mView = view;
        mType = type;
    }

    /**
     * The manager's live list, so a change made here is what every other screen reads.
     */
    private List<Integer> idList() {
        EnDataManager manager = EnDataManager.getInstance();
        return mType == TYPE_STAR ? manager.getStarWordIdList() : manager.getErrWordIdList();
    }

    public void loadData() {
        mWordList = EnDbHelper.getWordByIds(new ArrayList<>(idList()));
        mView.showWords(mWordList);
    }

    /**
     * Empties this type's list, stores the empty list and shows it.
     */
    public void clearAllDataByType() {
        List<Integer> ids = idList();
        ids.clear();
        EnStoreHolder.store.put(mType == TYPE_STAR ? EnStoreHolder.KEY_STAR_ID_LIST : EnStoreHolder.KEY_ERR_ID_LIST,
                GsonUtils.toJson(ids));
        loadData();
    }
}

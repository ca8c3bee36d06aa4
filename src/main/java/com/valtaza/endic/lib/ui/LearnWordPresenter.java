package com.valtaza.endic.lib.ui;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.TaggedObserver;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.List;

/**
 * Feeds a learning page with today's words. TaggedObserver kind 1 keeps mDayLearnRec current and
 * calls loadWordList while no words are loaded.
 */
public class LearnWordPresenter {
    public DayLearnRec mDayLearnRec;
    public List<EnWord> mWordList;
    private final Consumer<List<EnWord>> mView;

    public LearnWordPresenter(LifecycleOwner owner, Consumer<List<EnWord>> view) {
        mView = view;
        EnDataManager.getInstance().getTodayLearnRec().observe(owner, new TaggedObserver(this, 1));
    }

    /**
     * Every word set for today, in table order.
     */
    public void loadWordList() {
        mWordList = EnDbHelper.getWordByIds(mDayLearnRec.getNeedLearnWordIdList());
        mView.accept(mWordList);
    }
}

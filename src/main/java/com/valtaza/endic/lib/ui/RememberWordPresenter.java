package com.valtaza.endic.lib.ui;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.TaggedObserver;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a remembering page with today's words not learned yet. TaggedObserver kind 2 keeps
 * mDayLearnRec current and calls loadWordList while no words are loaded.
 */
public class RememberWordPresenter {
    public DayLearnRec mDayLearnRec;
    public List<EnWord> mWordList;
    private final Consumer<List<EnWord>> mView;

    public RememberWordPresenter(LifecycleOwner owner, Consumer<List<EnWord>> view) {
        mView = view;
        EnDataManager.getInstance().getTodayLearnRec().observe(owner, new TaggedObserver(this, 2));
    }

    public void loadWordList() {
        List<Integer> ids = new ArrayList<>(mDayLearnRec.getNeedLearnWordIdList());
        ids.removeAll(mDayLearnRec.getLearnedWordIdList());
        mWordList = EnDbHelper.getWordByIds(ids);
        mView.accept(mWordList);
    }
}

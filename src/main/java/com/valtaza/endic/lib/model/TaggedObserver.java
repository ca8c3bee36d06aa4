/*
 * Reacts to changes in a LiveData holding a DayLearnRec, and the number passed as kind picks what
 * the owner object gets. Kind 0 stores the record on an EnDataManager or creates today's record
 * when there is none. Kinds 1 and 2 hand the record to a learn or remember presenter. Any other
 * kind fills the word fragment's counters and progress bar.
 */
package com.valtaza.endic.lib.model;


import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.LearnWordPresenter;
import com.valtaza.endic.lib.ui.RememberWordPresenter;

import flc.ast.R;
import flc.ast.fragment.WordFragment;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public final class TaggedObserver implements Observer {
    /**
     * The owner is cast to the class that matches kind, so kind and owner must be passed as a
     * matching pair.
     */
    public final int kind;
    public final Object owner;

    public TaggedObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DayLearnRec rec = (DayLearnRec) obj;
                EnDataManager manager = (EnDataManager) this.owner;
                // A null value means no record exists for today yet, so the manager creates or
                // updates one. A non-null value is cached instead.
                if (rec == null) {
                    manager.insertOrUpdateTodayLearnRec();
                    return;
                } else {
                    manager.todayLearnRec = rec;
                    return;
                }
            case 1:
                DayLearnRec rec2 = (DayLearnRec) obj;
                if (rec2 != null) {
                    LearnWordPresenter presenter = (LearnWordPresenter) this.owner;
                    presenter.mDayLearnRec = rec2;
                    // The word list is loaded only when it is still empty. A later change to the
                    // record updates mDayLearnRec but does not reload words already shown.
                    if (presenter.mWordList == null || presenter.mWordList.size() == 0) {
                        presenter.loadWordList();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DayLearnRec rec3 = (DayLearnRec) obj;
                if (rec3 != null) {
                    RememberWordPresenter presenter2 = (RememberWordPresenter) this.owner;
                    presenter2.mDayLearnRec = rec3;
                    if (presenter2.mWordList == null || presenter2.mWordList.size() == 0) {
                        presenter2.loadWordList();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Null records are ignored here, and the counters stay as they were.
                DayLearnRec rec4 = (DayLearnRec) obj;
                if (rec4 != null) {
                    int totalCount = EnDbHelper.getTotalCount();
                    List<EnWord> allLearnedWords = EnDataManager.getInstance().getAllLearnedWords();
                    // A null result from the data manager counts as zero learned or wrong words.
                    int size = allLearnedWords == null ? 0 : allLearnedWords.size();
                    List<Integer> errWordIdList = EnDataManager.getInstance().getErrWordIdList();
                    int errCount = errWordIdList == null ? 0 : errWordIdList.size();
                    int everydayCount = EnDataManager.getInstance().getEverydayCount();
                    WordFragment fragment = (WordFragment) this.owner;
                    // The stored review count is a string and must parse as an integer. It is
                    // capped at the current number of wrong words, so a stored 12 with 5 wrong
                    // words shows 5.
                    String reviewNum = SPUtil.getString(fragment.mContext, "ReviewNum", "0");
                    if (Integer.parseInt(reviewNum) > errCount) {
                        reviewNum = errCount + "";
                    }
                    fragment.mDataBinding.tvEverydayCount.setText(everydayCount + "");
                    // An empty TodayStudy preference shows the not-started text instead of the
                    // count.
                    if (SPUtil.getString(fragment.mContext, "TodayStudy", "").isEmpty()) {
                        fragment.mDataBinding.tvReviewCount.setText(fragment.getString(R.string.review_not_started));
                    } else {
                        fragment.mDataBinding.tvReviewCount.setText(reviewNum + "");
                    }
                    fragment.mDataBinding.tvLearnedCount.setText(String.format(fragment.getString(R.string.learned_of_total), Integer.valueOf(size), Integer.valueOf(totalCount)));
                    // Integer division truncates: 150 learned of 600 gives 25. An empty word table
                    // gives 0 instead of dividing by zero.
                    // learned share in percent
                    int percent = totalCount > 0 ? size * 100 / totalCount : 0;
                    fragment.mDataBinding.tvLearnPercent.setText(String.format(fragment.getString(R.string.learn_percent), percent));
                    fragment.mDataBinding.pbLearnProgress.setProgress(percent);
                    return;
                }
                return;
        }
    }
}

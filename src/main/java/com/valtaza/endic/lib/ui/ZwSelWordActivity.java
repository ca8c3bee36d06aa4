package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;

import app.tasks.ConnectionTask;

/**
 * Chinese to word: the meanings are shown and the English word is picked from four.
 */
public class ZwSelWordActivity extends BaseTestActivity {
    public ZwSelWordAdapter mAdapter;

    @Override
    protected void showQuestion() {
        mDataBinding.tvQuestion.setText(EnDicUtil.getMeanStr(mWord.getMeanList(), "\n"));
        mAdapter = new ZwSelWordAdapter();
        mAdapter.correctWord = mWord;
        mAdapter.setList(mOptionWords);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onOptionClick(mAdapter.getItem(position)));
        mDataBinding.rvOptions.setAdapter(mAdapter);
    }

    /**
     * Only the first choice counts. A wrong one stays marked for a moment before the explanation
     * shows.
     */
    private void onOptionClick(EnWord option) {
        for (EnWord word : mOptionWords) {
            if (word.isSelected()) {
                return;
            }
        }
        option.setSelected(true);
        mAdapter.notifyDataSetChanged();
        if (option.equals(mWord)) {
            showExplain(getExplain(), true);
        } else {
            mHandler.postDelayed(newWrongExplainTask(), EXPLAIN_DELAY);
        }
    }

    /**
     * The delayed task that shows the explanation after a wrong choice.
     */
    protected Runnable newWrongExplainTask() {
        return new ConnectionTask(5, this, getExplain());
    }
}

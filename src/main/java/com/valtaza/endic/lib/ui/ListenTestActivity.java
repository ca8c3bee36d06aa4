package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.Pronouncer;

import app.tasks.DispatchTask;

/**
 * Listening test: the word is spoken (again on a tap of its phonetic) and picked from four words,
 * as in ZwSelWordActivity.
 */
public class ListenTestActivity extends ZwSelWordActivity {

    @Override
    protected void showQuestion() {
        super.showQuestion();
        mDataBinding.tvQuestion.setText(mWord.ph_en);
        mDataBinding.tvQuestion.setOnClickListener(v -> Pronouncer.getInstance().playByEn(mWord.word_name));
        Pronouncer.getInstance().playByEn(mWord.word_name);
    }

    @Override
    protected Runnable newWrongExplainTask() {
        return new DispatchTask(5, this, getExplain());
    }

    @Override
    protected void onDestroy() {
        Pronouncer.getInstance().stop();
        super.onDestroy();
    }
}

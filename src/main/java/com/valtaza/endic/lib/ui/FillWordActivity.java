package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;

import app.tasks.ConnectionTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Fill in the missing letter: the word is shown with one letter blanked out, under its meanings,
 * and four letters are offered.
 */
public class FillWordActivity extends BaseTestActivity {
    public FillWordAdapter mAdapter;

    @Override
    protected void showQuestion() {
        String word = mWord.word_name;
        int blank = word.length() / 2;
        String letter = word.substring(blank, blank + 1);
        mDataBinding.tvQuestion.setText(word.substring(0, blank) + "_" + word.substring(blank + 1)
                + "\n" + EnDicUtil.getMeanStr(mWord.getMeanList(), "；"));
        List<String> options = new ArrayList<>();
        options.add(letter);
        Random random = new Random();
        while (options.size() < 4) {
            String other = String.valueOf((char) ('a' + random.nextInt(26)));
            if (!options.contains(other)) {
                options.add(other);
            }
        }
        Collections.shuffle(options);
        mAdapter = new FillWordAdapter();
        mAdapter.correctAnswer = letter;
        mAdapter.setList(options);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onOptionClick(mAdapter.getItem(position)));
        mDataBinding.rvOptions.setAdapter(mAdapter);
    }

    /**
     * Only the first choice counts. A wrong one stays marked for a moment before the explanation
     * shows.
     */
    private void onOptionClick(String option) {
        if (mAdapter.selectedAnswer != null) {
            return;
        }
        mAdapter.selectedAnswer = option;
        mAdapter.notifyDataSetChanged();
        if (option.equals(mAdapter.correctAnswer)) {
            showExplain(getExplain(), true);
        } else {
            mHandler.postDelayed(new ConnectionTask(4, this, getExplain()), EXPLAIN_DELAY);
        }
    }
}

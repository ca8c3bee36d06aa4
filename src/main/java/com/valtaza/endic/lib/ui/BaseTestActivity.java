package com.valtaza.endic.lib.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBinding;
import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One question on a dictionary word: a random word, three other words as wrong choices, and the
 * word's explanation shown once the question is answered. Subclasses decide how the question and
 * the options look.
 */
public abstract class BaseTestActivity extends AppCompatActivity {
    /**
     * How long a wrong choice stays marked before the explanation appears.
     */
    protected static final long EXPLAIN_DELAY = 800;
    public ActivityEdBaseTestBinding mDataBinding;
    public EnWord mWord;
    /**
     * mWord and the wrong choices, in random order.
     */
    public List<EnWord> mOptionWords = new ArrayList<>();
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ed_base_test);
        mDataBinding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        List<EnWord> words = EnWordLoader.loadAll(0, Integer.MAX_VALUE);
        Collections.shuffle(words);
        if (words.isEmpty()) {
            finish();
            return;
        }
        mWord = words.get(0);
        mOptionWords.addAll(words.subList(0, Math.min(4, words.size())));
        Collections.shuffle(mOptionWords);
        showQuestion();
    }

    protected abstract void showQuestion();

    /**
     * The word, its British phonetic and its meanings, one per line.
     */
    protected String getExplain() {
        return mWord.word_name + "  " + mWord.ph_en + "\n" + EnDicUtil.getMeanStr(mWord.getMeanList(), "\n");
    }

    /**
     * Shows the explanation under the options, green after a right answer and red after a wrong
     * one.
     */
    public void showExplain(String explain, boolean right) {
        mDataBinding.tvExplain.setText(explain);
        mDataBinding.tvExplain.setTextColor(right ? Color.parseColor("#2E9E5B") : Color.parseColor("#FF5A5A"));
        mDataBinding.tvExplain.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * onCreateView inflates the layout and creates a WordListPresenter bound to this fragment. It then
 * wires the clear button to a confirmation dialog and asks the presenter to load data before
 * returning the root view. showWords turns whatever list it is given into plain text rows, and
 * hides the clear button when that list is empty.
 */
package com.valtaza.endic.lib.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdWordListBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import app.ads.AdCallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner's starred words, one word and its meanings a row, with a clear-all that asks first.
 */
public class WordListFragment extends Fragment {
    public WordListPresenter mPresenter;
    public FragmentEdWordListBinding mDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ed_word_list, container, false);
        mPresenter = new WordListPresenter(this);
        // The confirm goes through the dialog listener, which clears the list.
        mDataBinding.tvClear.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setMessage("清空全部单词？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new AdCallbackHandler(this, 0).onConfirm())
                .show());
        mPresenter.loadData();
        return mDataBinding.getRoot();
    }

    public void showWords(List<EnWord> words) {
        List<String> rows = new ArrayList<>();
        for (EnWord word : words) {
            // Each row is the word, two spaces, then its meanings joined by a full-width
            // semicolon, so means "n. 苹果|n. 苹果树" gives "apple  n. 苹果；n. 苹果树".
            rows.add(word.word_name + "  " + EnDicUtil.getMeanStr(word.getMeanList(), "；"));
        }
        // A new ArrayAdapter is set on each call, so a second call replaces the rows rather than
        // adding to them; requireContext throws if the fragment is not attached.
        mDataBinding.lvWords.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // With no words the clear button is gone, so the confirmation dialog cannot be opened for
        // an empty list.
        mDataBinding.tvClear.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

/*
 * One TextWatcher serves three screens, chosen by type. Type 0 drives spelling input in
 * GoLearnActivity, type 1 drives live search in SearchWordActivity, and any other value resets
 * OnlineTranFragment's result whenever its text changes. The host is cast to the matching class
 * inside each callback, so the type and host must be given as a pair. For spelling, onTextChanged
 * updates the letter grid as the user types, and afterTextChanged hands off the finished input.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.tasks.DispatchTask;

import flc.ast.R;
import flc.ast.fragment.OnlineTranFragment;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour; it must match the class of host, or the casts below throw
     * ClassCastException.
     */
    public final int type;
    public final Object host;

    public MultiTextWatcher(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
                GoLearnActivity goLearnActivity = (GoLearnActivity) host;
                String result = goLearnActivity.mDataBinding.etSpell.getText().toString();
                //位数相等
                if (result.length() == GoLearnActivity.getRightAnswer(goLearnActivity).length()) {
                    GoLearnActivity.getSpellAdapter(goLearnActivity).spellDone = true;
                    GoLearnActivity.getSpellAdapter(goLearnActivity).notifyDataSetChanged();
                    //延迟500ms
                    Handler handler = new Handler();
                    handler.postDelayed(new DispatchTask(9, this, result), 500);
                }
                break;
            case 1:
                SearchWordActivity searchWordActivity = (SearchWordActivity) host;
                String word = searchWordActivity.mDataBinding.searchEditText.getText().toString();
                // Clearing the box resets the adapter's keyword and hides the results instead of
                // searching for an empty string.
                if (TextUtils.isEmpty(word)) {
                    SearchWordActivity.getSearchAdapter(searchWordActivity).keyword = "";
                    searchWordActivity.mDataBinding.resultList.setVisibility(View.GONE);
                } else {
                    SearchWordActivity.triggerSearch(searchWordActivity, word);
                }
                break;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No type does anything before a change.
        switch (type) {
            case 0:
                break;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (type) {
            case 0:
                GoLearnActivity goLearnActivity = (GoLearnActivity) host;
                String result = goLearnActivity.mDataBinding.etSpell.getText().toString();
                // The position marks the last typed letter, so after typing "ca" it is 1 and the
                // grid shows the letters typed so far.
                if (!result.isEmpty()) {
                    //显示前面的输入
                    GoLearnActivity.getSpellAdapter(goLearnActivity).spellPosition = result.length() - 1;
                    GoLearnActivity.getSpellAdapter(goLearnActivity).spellText = result;
                    GoLearnActivity.getSpellAdapter(goLearnActivity).notifyDataSetChanged();
                } else {
                    GoLearnActivity.getSpellAdapter(goLearnActivity).spellText = "";
                    GoLearnActivity.getSpellAdapter(goLearnActivity).notifyItemChanged(0);
                }
                break;
            case 1:
                break;
            default:
                // Any edit in the translation screen resets the star state and icon and clears the
                // previous result.
                OnlineTranFragment f = (OnlineTranFragment) host;
                OnlineTranFragment.resetCollect(f);
                f.mDataBinding.ivCollect.setImageResource(R.drawable.ic_learn_collect_1);
                f.mDataBinding.tvResult.setText("");
                break;
        }
    }

    private void ignoreEditable(Editable editable) {
    }

    private void ignoreTextBefore(CharSequence charSequence, int i, int i2, int i3) {
    }

    private void ignoreTextOn(CharSequence charSequence, int i, int i2, int i3) {
    }

    private void ignoreTextInput(CharSequence charSequence, int i, int i2, int i3) {
    }

    private void ignoreTextEdit(CharSequence charSequence, int i, int i2, int i3) {
    }
}

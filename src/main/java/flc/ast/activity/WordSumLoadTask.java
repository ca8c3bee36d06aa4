/*
 * Loads the words for a list of ids on a background thread and shows them on the word-summary
 * screen. WordSumObserver creates it with the ids still to learn. accept fills the adapter, passes
 * the same words to updateYesNo and makes the list visible.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class WordSumLoadTask implements RxUtil.Callback {

    public final WordSumObserver owner;
    public final List<Integer> wordIds;

    public WordSumLoadTask(WordSumObserver owner, List<Integer> wordIds) {
        this.owner = owner;
        this.wordIds = wordIds;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(EnDbHelper.getWordByIds(wordIds));
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> words = (List<EnWord>) obj;
        // A null or empty result changes nothing, so the list keeps its earlier contents and
        // visibility.
        if (words != null && words.size() > 0) {
            WordSumActivity activity = owner.activity;
            WordSumActivity.getWordAdapter(activity).setList(words);
            WordSumActivity.updateYesNo(activity, words);
            activity.mDataBinding.rvWordSum.setVisibility(View.VISIBLE);
        }
    }
}

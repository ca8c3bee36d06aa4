/*
 * Loads words in the background for SearchWordActivity's lookup list. doBackground emits
 * EnWordLoader.loadAll's result, and accept adds it to the activity's list.
 */
package flc.ast.activity;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchWordLoadCallback implements RxUtil.Callback {
    public final SearchWordActivity activity;

    public SearchWordLoadCallback(SearchWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> wordList = (List) obj;
        // A null or empty result adds nothing; otherwise addAll appends after any words already in
        // the list.
        if (wordList != null && wordList.size() > 0) {
            SearchWordActivity.getListSearch(activity).addAll(wordList);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(EnWordLoader.loadAll(0, 52525));
    }
}

package flc.ast.fragment;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the dictionary words off the main thread and lists them on PhotoTranFragment's word page.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WordListCallback implements RxUtil.Callback {
    public final PhotoTranFragment fragment;

    public WordListCallback(PhotoTranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The whole table, as WordLibraryActivity loads it for its "all words" tab.
        emitter.onNext(EnWordLoader.loadAll(0, EnDbHelper.getTotalCount()));
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> wordList = (List) obj;
        if (wordList != null && wordList.size() > 0) {
            PhotoTranFragment.getCommonAdapter(fragment).setList(wordList);
        }
    }
}

package flc.ast.activity;

import com.valtaza.endic.lib.model.bean.EnWord;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class WordListLoadTask implements RxUtil.Callback {

    public final WordLibraryActivity activity;

    public WordListLoadTask(WordLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // A fresh list is always emitted, empty when the lookup returns null, because RxJava
        // rejects null in onNext.
        List<EnWord> wordList = new ArrayList<>();
        WordLibraryActivity activity = this.activity;
        List<EnWord> words = WordLibraryActivity.loadData(activity, WordLibraryActivity.getKindT(activity));
        if (words != null) {
            wordList.addAll(words);
        }
        emitter.onNext(wordList);
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> wordList = (List<EnWord>) obj;
        // An empty result empties the list too, so a tab with no words (nothing learned yet) does
        // not keep showing the previous tab's words.
        if (wordList != null) {
            WordLibraryActivity.getWordAdapter(activity).setList(wordList);
        }
    }
}

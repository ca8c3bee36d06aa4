/*
 * Loads, off the main thread, the words whose ids the shared EnDataManager holds in its error
 * list, and shows them on the wrong-book screen.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class WrongBookLoadTask implements RxUtil.Callback {

    public final WrongBookActivity activity;

    public WrongBookLoadTask(WrongBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(EnDbHelper.getWordByIds(EnDataManager.getInstance().getErrWordIdList()));
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> words = (List<EnWord>) obj;
        // Only a non-empty result replaces the adapter's items, shows the list and hides the
        // loading view. With null or no words the loading view stays visible.
        if (words != null && words.size() > 0) {
            WrongBookActivity activity = this.activity;
            WrongBookActivity.getWrongAdapter(activity).setList(words);
            activity.mDataBinding.wordList.setVisibility(View.VISIBLE);
            activity.mDataBinding.loadingView.setVisibility(View.GONE);
        }
    }
}

/*
 * Loads the starred words in the background and shows them in the favorites list. doBackground
 * looks up the words for the starred ids through EnDbHelper and emits the list, and accept then
 * fills the activity's word adapter with it.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FavoritesLoadCallback implements RxUtil.Callback {
    public final FavoritesActivity activity;

    public FavoritesLoadCallback(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<EnWord> wordList = (List) obj;
        // A null or empty result changes nothing, so the no-data view stays as it was and the list
        // stays hidden.
        if (wordList != null && wordList.size() > 0) {
            FavoritesActivity.getWordAdapter(activity).setList(wordList);
            activity.mDataBinding.rvData.setVisibility(View.VISIBLE);
            activity.mDataBinding.nodata.setVisibility(View.GONE);

        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(EnDbHelper.getWordByIds(EnDataManager.getInstance().getStarWordIdList()));
    }
}

/*
 * Reacts to each change of the day's learning record by starting a WordSumLoadTask for the word
 * ids still to learn.
 */
package flc.ast.activity;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class WordSumObserver implements Observer {

    public final WordSumActivity activity;

    public WordSumObserver(WordSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DayLearnRec dayLearnRec = (DayLearnRec) obj;
        if (dayLearnRec != null) {
            List<Integer> ids = dayLearnRec.getNeedLearnWordIdList();
            // A null record, or a null or empty id list, starts no load, so the screen is left as
            // it was.
            if (ids != null && ids.size() != 0) {
                RxUtil.create(new WordSumLoadTask(this, ids));
            }
        }
    }
}

/*
 * Loads images in the background for SelPicActivity and shows them. doBackground emits
 * MediaLoader's result for the activity's context with argument 1, and accept then fills the
 * picture adapter.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List imgList = (List) obj;
        // The list is made visible only when at least one image came back; otherwise it keeps its
        // current visibility.
        if (imgList != null && imgList.size() > 0) {
            SelPicActivity activity = this.activity;
            SelPicActivity.getPicAdapter(activity).setList(imgList);
            activity.mDataBinding.picList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity.mContext, 1));
    }
}

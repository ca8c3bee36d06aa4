/*
 * Saves a captured bitmap as a PNG off the main thread and opens ShootFinishActivity with the
 * file's path. doBackground emits the generated path after the save. accept reaches the host
 * through the owning ShootBitmapCallback's holder, which must be a ShootActivity for the casts to
 * succeed. It dismisses that host's dialog and, only for a non-empty path, sets
 * ShootFinishActivity.rePath and starts that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import listener.ShootCameraListener;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveImageTask implements RxUtil.Callback {

    public final ShootBitmapCallback owner;
    public final Bitmap bitmap;

    public SaveImageTask(ShootBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String path = FileUtil.generateFilePath("/MY_PATH", ".png");
        com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        emitter.onNext(path);
    }

    @Override
    public final void accept(Object path) {
        ShootCameraListener holder = owner.holder;
        ((ShootActivity) holder.host).dismissDialog();
        if (TextUtils.isEmpty((String) path)) {
            return;
        }
        ShootFinishActivity.rePath = ((String) path);
        ((ShootActivity) holder.host).startActivity(ShootFinishActivity.class);
    }
}

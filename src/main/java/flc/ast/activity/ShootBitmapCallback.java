/*
 * Takes the bitmap the camera view delivers after a capture and runs a SaveImageTask on it through
 * RxUtil; the task reaches the host screen through this callback's holder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import listener.ShootCameraListener;
import stark.common.basic.utils.RxUtil;

public final class ShootBitmapCallback implements BitmapCallback {

    public final ShootCameraListener holder;

    public ShootBitmapCallback(ShootCameraListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        RxUtil.create(new SaveImageTask(this, bitmap));
    }
}

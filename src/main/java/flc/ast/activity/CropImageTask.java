/*
 * Crops the image on the shoot-finish screen to the crop view's rectangle, saves the crop as a
 * PNG, then opens ShootTranActivity. doBackground maps the crop rectangle through a matrix built
 * from the preview image's view matrix, cuts the bitmap and stores the saved path in
 * ShootTranActivity.imgPath. accept dismisses the dialog, then stores the emitted bitmap in
 * ShootTranActivity.myBitmap before starting that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;


import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.Matrix3;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CropImageTask implements RxUtil.Callback {

    public final ShootFinishActivity activity;

    public CropImageTask(ShootFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ShootFinishActivity activity = this.activity;
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix imgMat = activity.mDataBinding.previewImage.getImageViewMatrix();
        float[] val = new float[9];
        imgMat.getValues(val);
        float[] curImgMat = new Matrix3(val).inverse().getValues();
        Matrix matrix = new Matrix();
        matrix.setValues(curImgMat);
        matrix.mapRect(cropRect);
        Bitmap bitmap = ShootFinishActivity.getImgBitmap(activity);
        // The int casts truncate the mapped float bounds, so a left of 10.7 becomes 10 and a width
        // of 99.9 becomes 99.
        bitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top,
                (int) cropRect.width(), (int) cropRect.height());

        //save
        String imgPath = FileUtil.generateFilePath("/MY_PATH", ".png");
        com.blankj.utilcode.util.ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.PNG);
        ShootTranActivity.imgPath = imgPath;
        emitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object obj) {
        activity.dismissDialog();
        ShootTranActivity.myBitmap = (Bitmap) obj;
        activity.startActivity(ShootTranActivity.class);
    }
}

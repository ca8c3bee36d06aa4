package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootFinishBinding;

import stark.common.basic.utils.RxUtil;

/**
 * Crop screen: shows the picture at rePath with a crop frame over it. The rotate button turns the
 * picture a quarter turn; the save text crops it (CropImageTask) and goes on to ShootTranActivity.
 */
public class ShootFinishActivity extends BaseAc<ActivityShootFinishBinding> {

    /**
     * The picture to crop. The caller must set this before the activity starts.
     */
    public static String rePath;

    /**
     * The picture as shown, rotations included: CropImageTask crops this bitmap.
     */
    private Bitmap imgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_finish;
    }

    @Override
    public void initView() {
        mDataBinding.rotateButton.setOnClickListener(this);
        mDataBinding.saveText.setOnClickListener(this);
        // The picture's place in the view is known only after a layout; the frame then covers it.
        mDataBinding.previewImage.addOnLayoutChangeListener(
                (v, l, t, r, b, ol, ot, or, ob) -> resetCropFrame());
    }

    @Override
    public void initData() {
        imgBitmap = BitmapFactory.decodeFile(rePath);
        mDataBinding.previewImage.setImageBitmap(imgBitmap);
        resetCropFrame();
    }

    private void resetCropFrame() {
        mDataBinding.cropView.setImageRect(mDataBinding.previewImage.getBitmapRect());
    }

    public static Bitmap getImgBitmap(ShootFinishActivity activity) {
        return activity.imgBitmap;
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.rotateButton) {
            imgBitmap = ImageUtils.rotate(imgBitmap, 90, imgBitmap.getWidth() / 2f, imgBitmap.getHeight() / 2f);
            mDataBinding.previewImage.setImageBitmap(imgBitmap);
            resetCropFrame();
        } else if (v == mDataBinding.saveText) {
            showDialog(getString(R.string.loading));
            RxUtil.create(new CropImageTask(this));
        }
    }
}

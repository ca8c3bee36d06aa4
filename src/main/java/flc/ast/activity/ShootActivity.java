package flc.ast.activity;

import android.Manifest;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootBinding;

import listener.ShootCameraListener;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera screen of the photo translation. A taken picture goes through ShootCameraListener and
 * SaveImageTask to ShootFinishActivity; the album button opens SelPicActivity instead.
 */
public class ShootActivity extends BaseAc<ActivityShootBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShootBack.setOnClickListener(this);
        mDataBinding.ivShootAlbum.setOnClickListener(this);
        mDataBinding.ivShootSwitch.setOnClickListener(this);
        mDataBinding.ivShootTake.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The camera is set up only once the permission is granted (ShootPermissionCallback).
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .callback(new ShootPermissionCallback(this))
                .request();
    }

    /**
     * Hooks the listener to the camera view and lets the activity's lifecycle open and close the
     * camera.
     */
    public static void invokeInitCameraView(ShootActivity activity) {
        activity.mDataBinding.cameraView.addCameraListener(new ShootCameraListener(activity));
        activity.mDataBinding.cameraView.setLifecycleOwner(activity);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivShootBack) {
            finish();
        } else if (v == mDataBinding.ivShootAlbum) {
            startActivity(SelPicActivity.class);
        } else if (v == mDataBinding.ivShootSwitch) {
            mDataBinding.cameraView.toggleFacing();
        } else if (v == mDataBinding.ivShootTake) {
            mDataBinding.cameraView.takePicture();
        }
    }
}

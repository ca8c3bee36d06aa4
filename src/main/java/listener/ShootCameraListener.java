package listener;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.R;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.ShootBitmapCallback;

/**
 * Listens on ShootActivity's CameraView. A taken picture is decoded to a bitmap, which
 * ShootBitmapCallback hands to SaveImageTask; that task reads host back to reach the activity.
 */
public class ShootCameraListener extends CameraListener {

    public Object host;

    public ShootCameraListener(Object host) {
        this.host = host;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // The dialog covers decoding and saving; SaveImageTask dismisses it.
        ShootActivity activity = (ShootActivity) host;
        activity.showDialog(activity.getString(R.string.loading));
        result.toBitmap(new ShootBitmapCallback(this));
    }
}

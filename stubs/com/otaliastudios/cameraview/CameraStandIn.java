// Stands in for the camera device, which Robolectric does not have: a try or test hands over a
// picture (JPEG or PNG bytes) and it reaches the CameraView's listeners as a taken picture, where
// cameraview's engine would deliver one (CameraListener.onPictureTaken). It sits in cameraview's
// package because PictureResult is built only there.
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

public final class CameraStandIn {

    private CameraStandIn() {
    }

    /**
     * Delivers the picture to every listener added to the view, upright, from its current facing.
     * Call it on the main thread, as the engine does.
     */
    public static void takePicture(CameraView view, byte[] picture) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(picture, 0, picture.length, bounds);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = picture;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.facing = view.getFacing();
        stub.format = PictureFormat.JPEG;
        stub.rotation = 0;
        PictureResult result = new PictureResult(stub);
        for (CameraListener listener : view.mListeners) {
            listener.onPictureTaken(result);
        }
    }
}

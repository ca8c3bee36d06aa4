// Stands in for the camera device, which Robolectric does not have: a try or test hands over a
// picture (JPEG or PNG bytes) and it reaches the CameraView's listeners as a taken picture, where
// cameraview's engine would deliver one (CameraListener.onPictureTaken); open() hands over what the
// device supports, as an opened camera does. It sits in cameraview's package because PictureResult
// is built only there.
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

import java.lang.reflect.Field;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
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

    /**
     * Opens the camera as the engine does once the device answers: the view's engine takes the
     * device's options (so the exposure and zoom setters act on them) and every listener hears
     * onCameraOpened. The engine keeps them in fields the view does not expose, hence reflection.
     */
    public static void open(CameraView view, CameraOptions options) throws ReflectiveOperationException {
        Field engine = CameraView.class.getDeclaredField("mCameraEngine");
        engine.setAccessible(true);
        Field engineOptions = CameraBaseEngine.class.getDeclaredField("mCameraOptions");
        engineOptions.setAccessible(true);
        engineOptions.set(engine.get(view), options);
        for (CameraListener listener : view.mListeners) {
            listener.onCameraOpened(options);
        }
    }
}

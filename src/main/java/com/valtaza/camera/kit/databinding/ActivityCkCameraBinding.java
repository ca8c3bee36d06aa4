/*
 * Holds the camera view of a screen built in code: the caller passes the root and the camera view,
 * so nothing is looked up by id.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.common.res.SimpleBinding;

/**
 * Views of the filter camera screen.
 */
public class ActivityCkCameraBinding extends SimpleBinding {
    public final CameraView cameraView;

    public ActivityCkCameraBinding(View root, CameraView cameraView) {
        super(null, root);
        this.cameraView = cameraView;
    }
}

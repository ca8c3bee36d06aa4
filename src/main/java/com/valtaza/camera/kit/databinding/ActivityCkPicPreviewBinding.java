/*
 * Holds the image view of a screen built in code: the caller passes the root and the image view,
 * so nothing is looked up by id.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import com.valtaza.common.res.SimpleBinding;

/**
 * Views of the picture preview screen.
 */
public class ActivityCkPicPreviewBinding extends SimpleBinding {
    public final ImageView ivPreview;

    public ActivityCkPicPreviewBinding(View root, ImageView ivPreview) {
        super(null, root);
        this.ivPreview = ivPreview;
    }
}

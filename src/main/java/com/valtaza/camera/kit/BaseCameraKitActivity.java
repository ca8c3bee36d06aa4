package com.valtaza.camera.kit;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.adapter.CameraKitAdapter;

/**
 * Base of the kit's camera screens: a camera with a filter strip under it.
 */
public abstract class BaseCameraKitActivity extends AppCompatActivity {

    protected abstract CameraView getCameraView();

    /**
     * A tapped filter becomes the chosen one in the strip and is applied to the camera preview.
     */
    public static void handleItemClick(BaseCameraKitActivity activity, CameraKitAdapter kitAdapter,
            BaseQuickAdapter<?, ?> adapter, View view, int position) {
        kitAdapter.selectedPosition = position;
        kitAdapter.notifyDataSetChanged();
        activity.getCameraView().setFilter(kitAdapter.getItem(position).newInstance());
    }
}

/*
 * Builds the filter camera screen in code, stacking a camera preview that takes the spare height,
 * an exposure bar, a horizontal filter strip and a shutter text. The camera view follows this
 * activity's lifecycle, and once it opens its options are kept in mCameraOptions. Exposure bar
 * moves go to an ExposureController and filter taps go through a ClickDispatcher. The shutter
 * takes a picture, and the result is handed to PicPreviewActivity.
 */
package com.valtaza.camera.kit.filter;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.BaseCameraKitActivity;
import com.valtaza.camera.kit.adapter.CameraKitAdapter;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import app.ads.AdCallbackHandler;
import app.ui.ClickDispatcher;
import seekbar.ExposureController;
import seekbar.ProgressInfo;

/**
 * Filter camera: the preview, an exposure bar, the filter strip and a shutter; the picture taken
 * opens in PicPreviewActivity.
 */
public class CameraActivity extends BaseCameraKitActivity {
    /**
     * The bar runs from 0 to 100 and starts at 50, its middle.
     */
    private static final int EXPOSURE_MAX_PROGRESS = 100;
    public ActivityCkCameraBinding mDataBinding;
    /**
     * What the opened camera supports (the exposure range among it); null until it opens.
     */
    public CameraOptions mCameraOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CameraView cameraView = new CameraView(this);
        // A height of 0 with weight 1 gives the preview all the height the other three rows leave.
        root.addView(cameraView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        SeekBar exposureBar = new SeekBar(this);
        exposureBar.setMax(EXPOSURE_MAX_PROGRESS);
        exposureBar.setProgress(EXPOSURE_MAX_PROGRESS / 2);
        root.addView(exposureBar);
        RecyclerView filterList = new RecyclerView(this);
        filterList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        root.addView(filterList);
        TextView shutter = new TextView(this);
        shutter.setText("拍照");
        shutter.setGravity(Gravity.CENTER);
        // The padding is in pixels, not dp, so the shutter's height changes with screen density.
        shutter.setPadding(0, 32, 0, 32);
        root.addView(shutter);
        setContentView(root);
        // The binding only holds the root and the camera view, and getCameraView reads it from
        // here on.
        mDataBinding = new ActivityCkCameraBinding(root, cameraView);

        // Opening and closing the camera follow this activity's lifecycle.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                mCameraOptions = options;
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Each shot taken with the shutter opens a new preview screen.
                PicPreviewActivity.start(CameraActivity.this, result);
            }
        });
        // The bar's position maps onto the camera's exposure correction range.
        ExposureController exposure = new AdCallbackHandler(this, 0);
        exposureBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change sends a fresh ProgressInfo built from the bar's max, together with
                // the progress and whether the user moved the bar.
                exposure.onExposureChanged(new ProgressInfo(seekBar.getMax()), progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        CameraKitAdapter kitAdapter = new CameraKitAdapter();
        // Taps on filter cells go to a ClickDispatcher that holds this activity and the adapter.
        kitAdapter.setOnItemClickListener(new ClickDispatcher(1, this, kitAdapter));
        filterList.setAdapter(kitAdapter);
        // The picture arrives later, in onPictureTaken above.
        shutter.setOnClickListener(v -> cameraView.takePicture());
    }

    @Override
    protected CameraView getCameraView() {
        return mDataBinding.cameraView;
    }
}

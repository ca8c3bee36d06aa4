package com.valtaza.imgocr;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;

import app.ads.AdCallbackHandler;
import ocr.ImgOcrHolder;

/**
 * The OCR library's capture screen. Its camera picture arrives through a BitmapCallback
 * (AdCallbackHandler with an ImgOcrHolder), which hands it to ImgOcrCropActivity.start.
 */
public class ImgOcrTakePicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preview fills the screen and the shutter sits on it at the bottom.
        FrameLayout root = new FrameLayout(this);
        CameraView cameraView = new CameraView(this);
        // Pictures only, so the camera does not ask for the microphone.
        cameraView.setAudio(Audio.OFF);
        root.addView(cameraView);
        TextView shutter = new TextView(this);
        shutter.setText("拍照");
        shutter.setBackgroundColor(Color.WHITE);
        shutter.setPadding(48, 24, 48, 24);
        root.addView(shutter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        cameraView.setLifecycleOwner(this);
        // The picture is scaled down to the screen, which is all the crop screen shows.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                result.toBitmap(screen.widthPixels, screen.heightPixels,
                        new AdCallbackHandler(new ImgOcrHolder(ImgOcrTakePicActivity.this), 0));
            }
        });
        shutter.setOnClickListener(v -> cameraView.takePicture());
    }
}

package com.valtaza.camera.kit.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import app.dispatch.CallbackDispatcher;

/**
 * Shows the picture just taken, with the watermark (if one is set) drawn onto it at the given
 * share of its width and height, and saves the result.
 */
public class PicPreviewActivity extends AppCompatActivity {
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    /**
     * A PictureResult cannot go into an Intent, so the camera hands it over here.
     */
    private static PictureResult sPictureResult;
    public ActivityCkPicPreviewBinding mDataBinding;
    /**
     * The picture as shown, watermark included; set when the bitmap is ready.
     */
    public Bitmap mRetBitmap;

    public static void start(Context context, PictureResult result) {
        sPictureResult = result;
        context.startActivity(new Intent(context, PicPreviewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView ivPreview = new ImageView(this);
        ivPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(ivPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView tvSave = new TextView(this);
        tvSave.setText("保存");
        tvSave.setGravity(Gravity.CENTER);
        tvSave.setPadding(0, 32, 0, 32);
        tvSave.setOnClickListener(v -> save());
        root.addView(tvSave);
        setContentView(root);
        mDataBinding = new ActivityCkPicPreviewBinding(root, ivPreview);
        if (sPictureResult != null) {
            // Decoded no larger than the screen, which is all the preview can show.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            sPictureResult.toBitmap(metrics.widthPixels, metrics.heightPixels, new CallbackDispatcher(this, 0));
            sPictureResult = null;
        }
    }

    private void save() {
        if (mRetBitmap == null) {
            return;
        }
        String path = PathUtils.getInternalAppFilesPath() + "/camera/" + System.currentTimeMillis() + ".jpg";
        if (ImageUtils.save(mRetBitmap, path, Bitmap.CompressFormat.JPEG)) {
            ToastUtils.showShort(path);
            finish();
        }
    }
}

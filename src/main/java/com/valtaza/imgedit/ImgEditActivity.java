package com.valtaza.imgedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import app.ads.AdCallbackHandler;
import loader.AdLoader;

/**
 * Crops a picture: the picture (its path in EXTRA_PATH) under a crop frame, a title bar with back
 * and save. Save writes the framed part to a new PNG file and returns its path in EXTRA_PATH.
 */
public class ImgEditActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    private Bitmap mBitmap;
    private ImageViewTouch mImageView;
    private CropImageView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBitmap = ImageUtils.getBitmap(getIntent().getStringExtra(EXTRA_PATH));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        TextView tvSave = new TextView(this);
        tvSave.setText("保存");
        tvBack.setPadding(32, 32, 32, 32);
        tvSave.setPadding(32, 32, 32, 32);
        titleBar.addView(tvBack, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(tvSave);
        root.addView(titleBar);
        FrameLayout editArea = new FrameLayout(this);
        mImageView = new ImageViewTouch(this);
        mImageView.setImageBitmap(mBitmap);
        mCropView = new CropImageView(this);
        editArea.addView(mImageView);
        editArea.addView(mCropView);
        root.addView(editArea, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The frame starts on the whole picture, wherever the layout puts it.
        mImageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mCropView.setImageRect(mImageView.getBitmapRect()));
        // The title bar reports its clicks through the shared listener: left is back, right is save.
        AdLoader titleListener = new AdCallbackHandler(this, 0);
        tvBack.setOnClickListener(titleListener::onLeftClick);
        tvSave.setOnClickListener(titleListener::onRightClick);
    }

    /**
     * Maps the frame back to bitmap pixels through the inverse of the picture's matrix and keeps
     * that part; before any layout (no frame yet) the whole picture is kept.
     */
    public void save() {
        if (mBitmap == null) {
            finish();
            return;
        }
        RectF crop = mCropView.getCropRect();
        Matrix inverse = new Matrix();
        mImageView.getImageViewMatrix().invert(inverse);
        inverse.mapRect(crop);
        Rect area = new Rect();
        crop.round(area);
        if (area.isEmpty() || !area.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            area.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        Bitmap edited = Bitmap.createBitmap(mBitmap, area.left, area.top, area.width(), area.height());
        String path = PathUtils.getInternalAppCachePath() + "/imgedit/" + System.currentTimeMillis() + ".png";
        if (ImageUtils.save(edited, path, Bitmap.CompressFormat.PNG)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, path));
        }
        finish();
    }
}

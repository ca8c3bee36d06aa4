package com.valtaza.imgocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The OCR library's crop screen: shows the picture taken on ImgOcrTakePicActivity.
 */
public class ImgOcrCropActivity extends AppCompatActivity {

    /**
     * The picture to show. It goes through a static field because a camera bitmap is too large
     * for an Intent extra.
     */
    private static Bitmap sBitmap;

    public static void start(Activity from, Bitmap bitmap) {
        sBitmap = bitmap;
        from.startActivity(new Intent(from, ImgOcrCropActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageViewTouch imageView = new ImageViewTouch(this);
        imageView.setImageBitmap(sBitmap);
        setContentView(imageView);
    }
}

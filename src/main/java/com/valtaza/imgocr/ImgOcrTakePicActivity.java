package com.valtaza.imgocr;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The OCR library's capture screen. Its camera picture arrives through a BitmapCallback
 * (AdCallbackHandler with an ImgOcrHolder), which hands it to ImgOcrCropActivity.start.
 */
public class ImgOcrTakePicActivity extends AppCompatActivity {
}

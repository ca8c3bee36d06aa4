package ocr;

import android.app.Activity;

/** Keeps the OCR capture screen for the bitmap callback, which starts the crop screen from it. */
public final class ImgOcrHolder {
    public final Activity activity;

    public ImgOcrHolder(Activity activity) {
        this.activity = activity;
    }
}

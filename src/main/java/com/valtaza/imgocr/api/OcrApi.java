package com.valtaza.imgocr.api;

import android.os.Handler;
import android.os.Looper;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ocrserver.OcrServer;

/**
 * Reads the text in a picture through the OCR service.
 */
public final class OcrApi {

    private OcrApi() {
    }

    /**
     * Sends the picture at path to the OCR service on a background thread and hands its non-blank
     * lines, trimmed, to the callback on the main thread. A failed request hands on null.
     */
    public static void recognize(String path, IOcrCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<OcrRetBean.Word> words = null;
            try {
                String text = OcrServer.recognize(path);
                words = new ArrayList<>();
                for (String line : text.split("\n")) {
                    if (!line.trim().isEmpty()) {
                        words.add(new OcrRetBean.Word(line.trim()));
                    }
                }
            } catch (IOException e) {
                // words stays null: the caller shows its "nothing recognised" message.
            }
            List<OcrRetBean.Word> result = words;
            mainHandler.post(() -> callback.onOcrResult(path, result));
        }, "OcrApi").start();
    }
}

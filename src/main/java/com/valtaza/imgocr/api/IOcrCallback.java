package com.valtaza.imgocr.api;

import java.util.List;

/**
 * Receives the result of one OcrApi.recognize call on the main thread: the picture's path and the
 * text lines read from it (OcrRetBean.Word items), or null when the picture could not be read.
 */
public interface IOcrCallback {

    void onOcrResult(String path, List words);
}

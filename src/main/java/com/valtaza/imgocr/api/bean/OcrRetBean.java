package com.valtaza.imgocr.api.bean;

/**
 * The OCR result types.
 */
public class OcrRetBean {

    /**
     * One line of text read from the picture.
     */
    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}

package com.valtaza.camera.kit.height;

/**
 * A tip of the height measurer: a picture and the text under it.
 */
public class ImageTextItem {
    public String text;
    public int imageResId;

    public ImageTextItem(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }
}

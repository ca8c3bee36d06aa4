package com.valtaza.endic.lib.model.bean;

/**
 * A phonetic symbol with the picture that shows how it is spoken; selected marks the one playing.
 */
public class Letter {
    public int imgId;
    public String phonetic;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}

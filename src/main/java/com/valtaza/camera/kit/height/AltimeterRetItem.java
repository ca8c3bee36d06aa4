package com.valtaza.camera.kit.height;

/**
 * One line of a height measurement's result, e.g. name "高度" and value "12.5 m".
 */
public class AltimeterRetItem {
    public String name;
    public String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

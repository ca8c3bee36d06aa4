package com.valtaza.more.entity;

/**
 * One row of the about screen; tapping it shows content under title.
 */
public class AboutItem {
    private final String title;
    public final String content;

    public AboutItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }
}

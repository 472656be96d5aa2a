package com.prinetra.university.component_live.bean;

/**
 * What LIVE_SHARE answers for sharing a course, lesson or teacher: the title, the text and the
 * page address.
 */
public class LiveShareBean {
    private String title;
    private String text;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}

package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * What a share shows: title, text and address.
 */
public class ShareDataBean implements Serializable {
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

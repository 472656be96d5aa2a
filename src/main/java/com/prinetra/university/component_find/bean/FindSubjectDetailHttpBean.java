/*
 * Maps a JSON response with the keys count, url and ztContent onto an object, where ztContent
 * becomes a Subject. Count is kept as a String here, not an int.
 */
package com.prinetra.university.component_find.bean;

import com.google.gson.Gson;
import com.prinetra.university.common_work.bean.Subject;

public class FindSubjectDetailHttpBean {

    private String count;
    private String url;
    private Subject ztContent;

    public String getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public Subject getZtContent() {
        return ztContent;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZtContent(Subject ztContent) {
        this.ztContent = ztContent;
    }


    /**
     * Builds a new Gson on each call and matches JSON keys to field names. A missing key leaves
     * its field null, and malformed text throws JsonSyntaxException.
     */
    public static FindSubjectDetailHttpBean objectFromData(String str) {

        return new Gson().fromJson(str, FindSubjectDetailHttpBean.class);
    }
}

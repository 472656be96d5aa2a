/*
 * Holds a news detail payload: the main News item, a list of further News entries and two strings,
 * url and zwurl, each read through its getter.
 */
package com.prinetra.university.component_info.bean;

import com.prinetra.university.common_work.bean.News;

import java.util.List;

public class NewsDetail {
    private List<News> data;
    private News news;
    private String url;
    private String zwurl;

    public List<News> getData() {
        return data;
    }

    public News getNews() {
        return news;
    }

    public String getUrl() {
        return url;
    }

    public String getZwurl() {
        return zwurl;
    }
}

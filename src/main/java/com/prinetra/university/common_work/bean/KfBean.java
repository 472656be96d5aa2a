/*
 * Serializable holder for three URL strings: url, online_service_url and zhuanjia_service_url.
 * Each has a plain getter and setter, with no checks, so any of them may be null until set.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class KfBean implements Serializable {
    private String url;
    private String online_service_url;
    private String zhuanjia_service_url;
    public String getOnline_service_url() {
        return online_service_url;
    }

    public String getUrl() {
        return url;
    }

    public String getZhuanjia_service_url() {
        return zhuanjia_service_url;
    }

    public void setOnline_service_url(String online_service_url) {
        this.online_service_url = online_service_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZhuanjia_service_url(String zhuanjia_service_url) {
        this.zhuanjia_service_url = zhuanjia_service_url;
    }
}

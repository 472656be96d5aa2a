package com.prinetra.university.component_test_svip.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One of the sixteen personality types as the app's own files describe it: its code, a summary,
 * and a detail title with sections in file order.
 */
public class NatureResultSVIPBean {
    private final String type;
    private String summary;
    private String detailTitle;
    private final Map<String, String> detials = new LinkedHashMap<>();

    public NatureResultSVIPBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public Map<String, String> getDetials() {
        return detials;
    }
}

/*
 * Holds a remark and a map from string keys to CommonMajorScoreBean. A LinkedHashMap iterates its
 * keys in the order they were inserted.
 */
package com.prinetra.university.component_univ.bean;

import java.util.LinkedHashMap;

public class MajorScoreSHBean {
    private String remark;
    private LinkedHashMap<String,CommonMajorScoreBean> list = new LinkedHashMap<>();

    public LinkedHashMap<String, CommonMajorScoreBean> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }
}

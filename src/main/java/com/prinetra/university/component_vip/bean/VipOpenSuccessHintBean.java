/*
 * Holds two strings, explain and btime, read from JSON by objectFromData through Gson's field-name
 * matching; the @Deprecated mark makes each compiled use of the class raise a deprecation warning.
 */
package com.prinetra.university.component_vip.bean;

import com.google.gson.Gson;

@Deprecated
public class VipOpenSuccessHintBean {

    private String explain;
    private String btime;

    public static VipOpenSuccessHintBean objectFromData(String str) {
        return new Gson().fromJson(str, VipOpenSuccessHintBean.class);
    }

    public String getBtime() {
        return btime;
    }

    public String getExplain() {
        return explain;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }



}

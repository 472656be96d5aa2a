/*
 * Server flags for a match reminder, with two boolean views over its string flags.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

public class MatchRemindBean {
    private String is_alert;
    private String is_show_filter;
    private String tip;
    private String is_bound;

    public String getIs_alert() {
        return is_alert;
    }


    public String getIs_show_filter() {
        return is_show_filter;
    }


    public String getTip() {
        return tip;
    }

    /**
     * True only for the exact string 1 in is_alert; null, 0 or anything else gives false.
     * isLinJie2 applies the same rule to is_bound.
     */
    public boolean isLinJie(){
        return TextUtils.equals("1",is_alert);
    }
    public boolean isLinJie2(){
        return TextUtils.equals("1",is_bound);
    }

    public void setIs_alert(String is_alert) {
        this.is_alert = is_alert;
    }

    public void setIs_show_filter(String is_show_filter) {
        this.is_show_filter = is_show_filter;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}

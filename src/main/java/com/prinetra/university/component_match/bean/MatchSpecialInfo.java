/*
 * Wraps a list of MatchSpecialKqBean entries with int counts, len, count, and year and mark
 * strings, through plain getters and setters. It has the same fields as MatchNormalInfo plus
 * count, but neither class extends the other, so code handling both must treat them separately. No
 * count is derived from info.
 */
package com.prinetra.university.component_match.bean;

import java.util.List;

public class MatchSpecialInfo {
    private int wen_count;
    private int len;
    private int wei_count;
    private String minscore_year;
    private int bao_count;
    private String plan_year;
    private int chong_count;
    private String luqu_year;
    /**
     * count is the one field this class has beyond MatchNormalInfo. Like the other ints, it is 0
     * until set.
     */
    private int count;
    private String top_mark;
    /**
     * Null until setInfo is called. getInfo returns the stored list itself.
     */
    private List<MatchSpecialKqBean> info;

    public int getBao_count() {
        return bao_count;
    }

    public int getChong_count() {
        return chong_count;
    }

    public int getCount() {
        return count;
    }

    public List<MatchSpecialKqBean> getInfo() {
        return info;
    }

    public int getLen() {
        return len;
    }

    public String getLuqu_year() {
        return luqu_year;
    }

    public String getMinscore_year() {
        return minscore_year;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public String getTop_mark() {
        return top_mark;
    }

    public int getWei_count() {
        return wei_count;
    }

    public int getWen_count() {
        return wen_count;
    }

    public void setBao_count(int bao_count) {
        this.bao_count = bao_count;
    }

    public void setChong_count(int chong_count) {
        this.chong_count = chong_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setInfo(List<MatchSpecialKqBean> info) {
        this.info = info;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setLuqu_year(String luqu_year) {
        this.luqu_year = luqu_year;
    }

    public void setMinscore_year(String minscore_year) {
        this.minscore_year = minscore_year;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setTop_mark(String top_mark) {
        this.top_mark = top_mark;
    }

    public void setWei_count(int wei_count) {
        this.wei_count = wei_count;
    }

    public void setWen_count(int wen_count) {
        this.wen_count = wen_count;
    }
}

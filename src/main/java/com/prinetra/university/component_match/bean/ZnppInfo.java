/*
 * Holds one match result: three integer counts and the list of ZnppBean entries.
 */
package com.prinetra.university.component_match.bean;

import java.util.ArrayList;
import java.util.List;

public class ZnppInfo {
    /**
     * The three counts are separate fields and are never derived from the info list.
     */
    private int bao_count;

    private int chong_count;

    private int wen_count;
    public int getBao_count() {
        return bao_count;
    }

    public int getChong_count() {
        return chong_count;
    }

    /**
     * Starts as an empty list, so getInfo returns a list before any setInfo call, unless setInfo
     * is given null.
     */
    private List<ZnppBean> info = new ArrayList<>();

    public List<ZnppBean> getInfo() {
        return info;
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

    public void setInfo(List<ZnppBean> info) {
        this.info = info;
    }

    public void setWen_count(int wen_count) {
        this.wen_count = wen_count;
    }
}

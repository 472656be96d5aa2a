/*
 * Holds two remark strings and a list of CommonRecruitBean items; the list starts empty, not null.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class SpecialMajorScoreBean {
    private String remark;
    private String top_remark;

    /**
     * There is no setter, so callers add to the list returned by getList, which is this same
     * instance.
     */
    private List<CommonRecruitBean> list=new ArrayList<>();

    public List<CommonRecruitBean> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }

    public String getTop_remark() {
        return top_remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

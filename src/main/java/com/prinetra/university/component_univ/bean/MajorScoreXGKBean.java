/*
 * Holds a list of CommonMajorScoreBean groups with remark and top_remark; the list starts empty,
 * and only remark has a setter.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class MajorScoreXGKBean {
    private String remark;
    private String top_remark;
    private List<CommonMajorScoreBean> list = new ArrayList<>();

    public List<CommonMajorScoreBean> getList() {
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

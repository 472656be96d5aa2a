/*
 * Holds a list of MajorScoreBean rows plus remark and top_remark; the list starts empty, and only
 * remark has a setter.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class MajorScoreListBean {
    private String remark;
    private String top_remark;
    private List<MajorScoreBean> list = new ArrayList<>();

    public List<MajorScoreBean> getList() {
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

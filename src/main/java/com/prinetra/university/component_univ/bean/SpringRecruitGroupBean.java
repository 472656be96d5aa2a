/*
 * Holds two separate lists of SpringRecruitBean, zhaolu_major_group and bulu_major_group, plus two
 * text fields. Only remark has a setter, so the other fields come from reflection-based filling,
 * and both lists are null if absent.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

public class SpringRecruitGroupBean {

    private String plan_data_explains;
    private String remark;
    private List<SpringRecruitBean> zhaolu_major_group;
    private List<SpringRecruitBean> bulu_major_group;

    public List<SpringRecruitBean> getBulu_major_group() {
        return bulu_major_group;
    }

    public String getPlan_data_explains() {
        return plan_data_explains;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SpringRecruitBean> getZhaolu_major_group() {
        return zhaolu_major_group;
    }

}

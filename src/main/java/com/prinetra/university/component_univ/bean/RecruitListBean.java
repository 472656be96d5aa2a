/*
 * Groups RecruitBean rows under string keys in info, along with a college code and two remarks.
 * The LinkedHashMap keeps keys in insertion order, and info starts empty.
 */
package com.prinetra.university.component_univ.bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecruitListBean {
    private Map<String, List<RecruitBean>> info = new LinkedHashMap<>();
    private String collegeCode;
    private String remark;
    private String top_remark;

    public String getCollegeCode() {
        return collegeCode;
    }

    public Map<String, List<RecruitBean>> getInfo() {
        return info;
    }

    public String getRemark() {
        return remark;
    }

    public String getTop_remark() {
        return top_remark;
    }
}

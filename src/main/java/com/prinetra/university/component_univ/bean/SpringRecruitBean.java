/*
 * Record for one major group, with group-level strings plus a list of Major entries. There are no
 * setters, so the fields are filled by reflection, such as JSON deserialization. Any field the
 * source leaves out stays null.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.university.common_work.bean.Major;

import java.util.List;

public class SpringRecruitBean {

    private String major_group_code;
    private String group_major_num;
    private String group_jhrs;
    private String group_zdwc;
    private String id;
    private String group_min_score;
    private String group_remark;
    /**
     * This list is not initialized, unlike the lists in RecruitListShowBean or UnivNavBean, so
     * callers must check it for null before iterating.
     */
    private List<Major> major_info;

    public String getMajor_group_code() {
        return major_group_code;
    }

    public String getGroup_major_num() {
        return group_major_num;
    }

    public String getGroup_jhrs() {
        return group_jhrs;
    }

    public String getGroup_zdwc() {
        return group_zdwc;
    }

    public String getId() {
        return id;
    }

    public String getGroup_min_score() {
        return group_min_score;
    }

    public String getGroup_remark() {
        return group_remark;
    }

    public List<Major> getMajor_info() {
        return major_info;
    }

}

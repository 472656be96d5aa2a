/*
 * Holds a flat list of RecruitBean rows together with a college code; info starts empty, not null.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class RecruitListGZGZBean {
    private List<RecruitBean> info = new ArrayList<>();
    private String collegeCode;

    public String getCollegeCode() {
        return collegeCode;
    }

    public List<RecruitBean> getInfo() {
        return info;
    }

}

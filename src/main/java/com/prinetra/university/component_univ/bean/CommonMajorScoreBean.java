/*
 * Groups recruitment rows under a single college code and major_mark. info holds the
 * CommonRecruitBean rows and stays null until it is set, since it has no initializer.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

public class CommonMajorScoreBean {

    private String college_code;
    private List<CommonRecruitBean> info;
    private String major_mark;

    public String getCollege_code() {
        return college_code;
    }

    public List<CommonRecruitBean> getInfo() {
        return info;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setInfo(List<CommonRecruitBean> info) {
        this.info = info;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }
}

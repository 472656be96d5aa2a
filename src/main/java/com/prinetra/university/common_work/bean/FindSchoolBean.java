package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A school found by name (find part): its organisation, code, name and area; chosen marks the one
 * picked in the list.
 */
public class FindSchoolBean implements Serializable {
    private String orgId;
    private String schoolCode;
    private String schoolName;
    private String areaCode;
    private String areaName;
    private String gk_year;
    private String hGrade;
    private boolean chosen;

    public String getOrgId() {
        return orgId;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGk_year() {
        return gk_year;
    }

    public String getHGrade() {
        return hGrade;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}

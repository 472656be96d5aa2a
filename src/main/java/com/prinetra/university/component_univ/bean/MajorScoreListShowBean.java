/*
 * Holds the display state for one group of major scores: college and group codes and marks for the
 * header, the prepared MajorScoreShowBean rows, and the isNeedVip, isEmptyData and showCode flags.
 * All three flags start false and the row list starts empty, so a new instance shows nothing and
 * asks for nothing until callers set values.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class MajorScoreListShowBean {
    private String college_code;
    /**
     * Stays null until setEmptyScoreStr is called; nothing here supplies a default.
     */
    private String emptyScoreStr;
    private String major_group_code;
    private String major_mark;
    private String major_mark_second;
    private boolean isNeedVip = false;
    private boolean isEmptyData = false;
    private boolean showCode = false;

    /**
     * There is no setter, so callers fill the rows by adding to the list that
     * getMajorScoreShowBeans returns.
     */
    private List<MajorScoreShowBean> majorScoreShowBeans = new ArrayList<>();

    public String getCollege_code() {
        return college_code;
    }

    public String getEmptyScoreStr() {
        return emptyScoreStr;
    }

    public List<MajorScoreShowBean> getMajorScoreShowBeans() {
        return majorScoreShowBeans;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public boolean isEmptyData() {
        return isEmptyData;
    }

    public boolean isNeedVip() {
        return isNeedVip;
    }

    public boolean isShowCode() {
        return showCode;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setEmptyData(boolean emptyData) {
        isEmptyData = emptyData;
    }

    public void setEmptyScoreStr(String emptyScoreStr) {
        this.emptyScoreStr = emptyScoreStr;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public void setMajor_mark_second(String major_mark_second) {
        this.major_mark_second = major_mark_second;
    }

    public void setNeedVip(boolean needVip) {
        isNeedVip = needVip;
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }

}

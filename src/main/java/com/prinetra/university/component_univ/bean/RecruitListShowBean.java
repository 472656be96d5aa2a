/*
 * Holds display state for one recruitment list, and contains no logic: every value is what the
 * last setter stored. Header-level strings are copied in through setters. Three boolean flags
 * start false. The rows are RecruitOneShowBean objects that callers add through the getter,
 * because the list has no setter.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class RecruitListShowBean {

    private String college_code;

    private String emptyScoreStr;
    private String select_grade;
    private String major_group_code;
    private String major_jhrs;
    private String major_min_score;
    private String major_num;
    private String major_zdwc;
    private String major_mark;
    private String pici;
    /**
     * All three flags default to false, so a bean whose flags are never set reads as not needing
     * VIP, not empty and with no header.
     */
    private boolean isNeedVip = false;
    private boolean isEmptyData = false;
    private boolean showHeader = false;
    private String springTitle;
    private String springMark;

    public String getSelect_grade() {
        return select_grade;
    }

    public void setSelect_grade(String select_grade) {
        this.select_grade = select_grade;
    }

    public String getCollege_code() {
        return college_code;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getEmptyScoreStr() {
        return emptyScoreStr;
    }

    public void setEmptyScoreStr(String emptyScoreStr) {
        this.emptyScoreStr = emptyScoreStr;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    /**
     * The list is created with the bean and never replaced, so it is never null; rows are added to
     * the very list that getRecruitOneShowBeans returns.
     */
    private List<RecruitOneShowBean> recruitOneShowBeans=new ArrayList<>();

    /**
     * Returns the backing list itself, not a copy, so anything a caller adds or removes changes
     * this bean.
     */
    public List<RecruitOneShowBean> getRecruitOneShowBeans() {
        return recruitOneShowBeans;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getMajor_jhrs() {
        return major_jhrs;
    }

    public void setMajor_jhrs(String major_jhrs) {
        this.major_jhrs = major_jhrs;
    }

    public String getMajor_min_score() {
        return major_min_score;
    }

    public void setMajor_min_score(String major_min_score) {
        this.major_min_score = major_min_score;
    }

    public String getMajor_num() {
        return major_num;
    }

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public String getMajor_zdwc() {
        return major_zdwc;
    }

    public void setMajor_zdwc(String major_zdwc) {
        this.major_zdwc = major_zdwc;
    }

    public boolean isNeedVip() {
        return isNeedVip;
    }

    /**
     * Under the JavaBeans pattern, the pair isNeedVip/setNeedVip names the property needVip,
     * although the field keeps the is prefix.
     */
    public void setNeedVip(boolean needVip) {
        isNeedVip = needVip;
    }

    public boolean isEmptyData() {
        return isEmptyData;
    }

    public void setEmptyData(boolean emptyData) {
        isEmptyData = emptyData;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public String getSpringTitle() {
        return springTitle;
    }

    public void setSpringTitle(String springTitle) {
        this.springTitle = springTitle;
    }

    public String getSpringMark() {
        return springMark;
    }

    public void setSpringMark(String springMark) {
        this.springMark = springMark;
    }
}

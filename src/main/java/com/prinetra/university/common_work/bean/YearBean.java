/*
 * Carries year data as plain pairs: for each kind of score, plan or ranking data it stores one
 * year string next to a list of year strings, and exposes them through getters and setters. It
 * implements Serializable so a filled instance can be passed whole. The Gson annotation shows it
 * is bound from JSON, where each unannotated field takes the JSON key of the same name. Getters
 * hand back the stored list references themselves, so a caller that edits a returned list edits
 * the bean.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YearBean implements Serializable{
    private String province_score_year;//各省录取分数线年份
    /**
     * Paired with province_score_year even though its name drops "score", so the JSON key it binds
     * to is province_year_list.
     */
    private List<String> province_year_list;
    private String college_score_year;//大学历年分数线年份
    private List<String> college_score_year_list;
    private String plan_year;//大学招生计划年份
    private List<String> plan_year_list;//大学招生计划年份
    private String ranking_score_year;//排名年份
    /**
     * Gson accepts either ranking_score_year_list or rank_year_list when reading, and writes
     * ranking_score_year_list.
     */
    @SerializedName(value = "ranking_score_year_list", alternate = {"rank_year_list"})
    private List<String> ranking_score_year_list;//排名年份
    private String major_score_year;//专业历年分数线年份
    private List<String> major_score_year_list;//专业历年分数线年份
    private String xgk_score_year;//专业序号的年份
    private List<String> xgk_year_list;

    public String getCollege_score_year() {
        return college_score_year;
    }

    public List<String> getCollege_score_year_list() {
        return college_score_year_list;
    }

    /**
     * The yikao fields have getters but no setters in this class, so they get values only through
     * field binding such as Gson's, not through method calls.
     */
    private String yikao_college_score_year;

    public List<String> getYikao_college_score_year_list() {
        return yikao_college_score_year_list;
    }

    private List<String> yikao_college_score_year_list;

    public String getYikao_college_score_year() {
        return yikao_college_score_year;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public List<String> getMajor_score_year_list() {
        return major_score_year_list;
    }

    private String yikao_plan_year;//大学招生计划年份
    private List<String> yikao_plan_year_list;//大学招生计划年份

    public String getYikao_plan_year() {
        return yikao_plan_year;
    }

    public List<String> getYikao_plan_year_list() {
        return yikao_plan_year_list;
    }

    public String getRanking_score_year() {
        return ranking_score_year;
    }

    public List<String> getRanking_score_year_list() {
        return ranking_score_year_list;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public List<String> getPlan_year_list() {
        return plan_year_list;
    }

    public String getProvince_score_year() {
        return province_score_year;
    }

    public List<String> getProvince_year_list() {
        return province_year_list;
    }

    public String getXgk_score_year() {
        return xgk_score_year;
    }

    public List<String> getXgk_year_list() {
        return xgk_year_list;
    }

    /**
     * Setters store the given value or list reference as is, with no null check or copy, so
     * passing null clears the field.
     */
    public void setCollege_score_year(String college_score_year) {
        this.college_score_year = college_score_year;
    }

    public void setCollege_score_year_list(List<String> college_score_year_list) {
        this.college_score_year_list = college_score_year_list;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

    public void setMajor_score_year_list(List<String> major_score_year_list) {
        this.major_score_year_list = major_score_year_list;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setPlan_year_list(List<String> plan_year_list) {
        this.plan_year_list = plan_year_list;
    }

    public void setProvince_score_year(String province_score_year) {
        this.province_score_year = province_score_year;
    }

    public void setProvince_year_list(List<String> province_year_list) {
        this.province_year_list = province_year_list;
    }

    public void setXgk_score_year(String xgk_score_year) {
        this.xgk_score_year = xgk_score_year;
    }

    public void setXgk_year_list(List<String> xgk_year_list) {
        this.xgk_year_list = xgk_year_list;
    }
}

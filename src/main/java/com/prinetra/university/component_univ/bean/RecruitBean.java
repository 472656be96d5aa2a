/*
 * Holds one recruitment row for a major as strings. It is parsed from JSON by Gson and is
 * Serializable with a fixed id, so stored instances stay readable as long as the fields stay
 * compatible.
 */
package com.prinetra.university.component_univ.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecruitBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jhrs;
    private String major;
    /**
     * Gson reads major_code from either "major_code" or "majorCode", and major_money from either
     * "major_money" or "money"; when writing, it uses the first name.
     */
    @SerializedName(value = "major_code", alternate = "majorCode")
    private String major_code;
    private String major_mark;
    @SerializedName(value = "major_money", alternate = "money")
    private String major_money;
    /**
     * major_mark, major_year and select_grade have getters but no setters here, so they get their
     * values through Gson.
     */
    private String major_year;
    private String pici;
    private String select_grade;
    private String type;
    private String xz;

    public String getJhrs() {
        return jhrs;
    }

    public String getMajor() {
        return major;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getPici() {
        return pici;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getType() {
        return type;
    }

    public String getXz() {
        return xz;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public void setMajor_money(String major_money) {
        this.major_money = major_money;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }
}

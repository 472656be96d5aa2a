/*
 * Holds a flat set of major-related values (code, name, years, fees, city, plan count, language
 * and flags) that are read and written through plain getters and setters with no checks or derived
 * values. String fields stay null until set. The two int fields, gl_num and unusual, default to 0,
 * so a caller cannot tell an unset int from a stored 0.
 */
package com.prinetra.university.component_match.bean;

public class MatchMajorGroupKqMajorInfoBean {
    private String major_code;
    private String major_name;
    private String major_year;
    private String major_money;
    private String hotel_money;
    private String city;
    private String plan_year;
    private String jhrs;
    /**
     * is_new_major is kept as a String, not a boolean, so any test of its value happens in the
     * code that reads it.
     */
    private String is_new_major;
    private String gl;
    private String gl_type;
    private String major_language;
    /**
     * gl_num is an int while gl and gl_type are Strings, the same split as in
     * MatchMajorGroupKqBean.
     */
    private int gl_num;
    /**
     * unusual is stored as an int and passed through untouched; no method here interprets its
     * value.
     */
    private int unusual;

    public String getCity() {
        return city;
    }

    public String getGl() {
        return gl;
    }

    public int getGl_num() {
        return gl_num;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getHotel_money() {
        return hotel_money;
    }

    public String getIs_new_major() {
        return is_new_major;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_language() {
        return major_language;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public int getUnusual() {
        return unusual;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setGl_num(int gl_num) {
        this.gl_num = gl_num;
    }

    public void setGl_type(String gl_type) {
        this.gl_type = gl_type;
    }

    public void setHotel_money(String hotel_money) {
        this.hotel_money = hotel_money;
    }

    public void setIs_new_major(String is_new_major) {
        this.is_new_major = is_new_major;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public void setMajor_language(String major_language) {
        this.major_language = major_language;
    }

    public void setMajor_money(String major_money) {
        this.major_money = major_money;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setMajor_year(String major_year) {
        this.major_year = major_year;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }
}

/*
 * Holds one record of college and major-group data, with scores, ranks, plan year and a list of
 * MatchLuqvScore entries, behind plain getters and setters that read and write the fields directly
 * with no checks. Every String and List field stays null until its setter runs, and gl_num stays
 * 0. The one derived value is getSchoolTypeAndType, which passes school_type and typeid through
 * CommonUtils lookups and joins the results. showSchoolTypeAndType builds on it to decide whether
 * that label has any text.
 */
package com.prinetra.university.component_match.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

public class MatchMajorGroupKqBean {
    private String cid;
    private String lscore;
    private String wscore;
    private String lzdwc;
    private String wzdwc;
    private String zdwc;
    private String major_group_code;
    private String major_num;
    private String college_code;
    private String college_name;
    private String location;
    private String img;
    private String school_type;
    /**
     * type_id is stored and returned as given. The label built in getSchoolTypeAndType reads
     * typeid below, not this field, so changing this one leaves the label unchanged.
     */
    private String type_id;
    private String type_name;
    private String is_new_major_group;
    private String plan_year;
    private String major_mark;
    private String major_mark_second;
    private String gl;
    private String gl_type;
    /**
     * gl_num is an int, unlike gl and gl_type, so a bean whose setter never ran reports 0 rather
     * than null.
     */
    private int gl_num;
    private String min_score;
    /**
     * typeid is the field handed to CommonUtils.getSchoolTypeValue in getSchoolTypeAndType.
     */
    private String typeid;
    private String major_score_year;
    /**
     * Null until setLuqu_score_data is called, so callers must check before iterating.
     */
    private List<MatchLuqvScore> luqu_score_data;

    public String getCid() {
        return cid;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getCollege_name() {
        return college_name;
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

    public String getImg() {
        return img;
    }

    public String getIs_new_major_group() {
        return is_new_major_group;
    }

    public String getLocation() {
        return location;
    }

    public String getLscore() {
        return lscore;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean.
     */
    public List<MatchLuqvScore> getLuqu_score_data() {
        return luqu_score_data;
    }

    public String getLzdwc() {
        return lzdwc;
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

    public String getMajor_num() {
        return major_num;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getPlan_year() {
        return plan_year;
    }

    /**
     * Builds a label from two lookups, the value for school_type and the value for typeid, joined
     * by "/" when both are non-empty. If the first lookup gives "X" and the second "Y", the result
     * is "X/Y". If only the second is non-empty it is "Y", and if only the first it is "X". If
     * both are empty the result is "", not null.
     */
    public String getSchoolTypeAndType() {
        String nhValue = CommonUtils.getNhValue(school_type);
        // The true argument is passed to the helper as given; its effect lies inside CommonUtils.
        String schoolTypeValue = CommonUtils.getSchoolTypeValue(typeid, true);
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty counts both null and "" as empty, so a null result from either lookup
        // is skipped rather than appended as the text "null".
        if (!TextUtils.isEmpty(nhValue)) {
            sb.append(nhValue);
            if (!TextUtils.isEmpty(schoolTypeValue)) {
                // The separator is added only when both parts are non-empty, so an empty part
                // never leaves a dangling "/".
                sb.append("/");
                sb.append(schoolTypeValue);
            }
        } else {
            if (!TextUtils.isEmpty(schoolTypeValue)) {
                sb.append(schoolTypeValue);
            }
        }
        return sb.toString();
    }

    public String getSchool_type() {
        return school_type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getWscore() {
        return wscore;
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public String getZdwc() {
        return zdwc;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_new_major_group(String is_new_major_group) {
        this.is_new_major_group = is_new_major_group;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setLuqu_score_data(List<MatchLuqvScore> luqu_score_data) {
        this.luqu_score_data = luqu_score_data;
    }

    public void setLzdwc(String lzdwc) {
        this.lzdwc = lzdwc;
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

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setSchool_type(String school_type) {
        this.school_type = school_type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public void setWzdwc(String wzdwc) {
        this.wzdwc = wzdwc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    /**
     * Rebuilds the whole label on every call, running both CommonUtils lookups again. Returns true
     * only when at least one lookup gave non-empty text.
     */
    public boolean showSchoolTypeAndType() {
        return !TextUtils.isEmpty(getSchoolTypeAndType());
    }
}

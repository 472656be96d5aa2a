/*
 * Holds one college entry of a match result as plain string fields plus a list of majors, with a
 * getter and setter for each field. It implements Serializable so it can be written with Java
 * serialization. getCollege_code_show gives a display form of the code that falls back to a dash.
 */
package com.prinetra.university.component_match.bean;

import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.bean.FormAllMajorBean.MajorBean;

import java.io.Serializable;
import java.util.List;

public class ZnppBean implements Serializable {

    private String college_code;
    private String cid;
    private String college_name;
    private String location;
    private String img;
    private String last_year;
    private String wscore;
    private String lscore;
    private String subject_range;
    private String subject_range_second;
    /**
     * Stored as a string like the other numeric-looking fields, so any arithmetic needs parsing by
     * the caller.
     */
    private String gl;
    private String major_num;
    private String major_group_code;  //专业组号

    /**
     * Serializing this bean also serializes this list, so the list and every MajorBean in it must
     * be serializable at run time, or writeObject throws NotSerializableException.
     */
    private List<MajorBean> major_info;


    public String getCid() {
        return cid;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getCollege_code_show() {
        // Passes college_code to CommonUtils2.valueOrDefault with "-" as the default, so a missing
        // code shows as a dash rather than blank.
        return CommonUtils2.valueOrDefault(college_code, "-");
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getGl() {
        return gl;
    }

    public String getImg() {
        return img;
    }

    public String getLast_year() {
        return last_year;
    }

    public String getLocation() {
        return location;
    }

    public String getLscore() {
        return lscore;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<MajorBean> getMajor_info() {
        return major_info;
    }

    public String getMajor_num() {
        return major_num;
    }

    public String getSubject_range() {
        return subject_range;
    }

    public String getSubject_range_second() {
        return subject_range_second;
    }

    public String getWscore() {
        return wscore;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setLast_year(String last_year) {
        this.last_year = last_year;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public void setMajor_info(List<MajorBean> major_info) {
        this.major_info = major_info;
    }

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public void setSubject_range(String subject_range) {
        this.subject_range = subject_range;
    }

    public void setSubject_range_second(String subject_range_second) {
        this.subject_range_second = subject_range_second;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }
}

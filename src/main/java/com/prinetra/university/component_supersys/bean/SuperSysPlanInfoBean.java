/*
 * Holds one plan record as strings. These are a major, college choices with their nature and
 * region and a reason for each, family, order, interest, further-plan and career-plan text, plus
 * id, uid, status and timestamps. Each field has a plain getter and setter, and toString prints
 * all sixteen. Fields start as "", so getters return "" until a setter stores something else, null
 * included.
 */
package com.prinetra.university.component_supersys.bean;

public class SuperSysPlanInfoBean {

    // base plan info
    private String id = "", uid = "", major = "", colleges = "", colleges_nature = "",
            colleges_region = "", family_info = "", order_info = "", subject_interest = "",
            further_plan = "", career_plan = "", status = "", insert_time = "", update_time = "",
            colleges_region_reason = "", colleges_nature_reason = "";

    public String getCareer_plan() {
        return career_plan;
    }

    public String getColleges() {
        return colleges;
    }

    public String getColleges_nature() {
        return colleges_nature;
    }

    /**
     * colleges_nature and colleges_nature_reason are independent fields: nothing here requires a
     * reason when a nature is set or clears it when the nature changes. The same holds for
     * colleges_region and its reason.
     */
    public String getColleges_nature_reason() {
        return colleges_nature_reason;
    }

    public String getColleges_region() {
        return colleges_region;
    }

    public String getColleges_region_reason() {
        return colleges_region_reason;
    }

    public String getFamily_info() {
        return family_info;
    }

    public String getFurther_plan() {
        return further_plan;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getMajor() {
        return major;
    }

    public String getOrder_info() {
        return order_info;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject_interest() {
        return subject_interest;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Setters store the value without checks; an empty string, null or any length of text is kept
     * as given.
     */
    public void setCareer_plan(String career_plan) {
        this.career_plan = career_plan;
    }

    public void setColleges(String colleges) {
        this.colleges = colleges;
    }

    public void setColleges_nature(String colleges_nature) {
        this.colleges_nature = colleges_nature;
    }

    /**
     * Setting a reason leaves colleges_nature untouched, so callers must keep the pair in step
     * themselves.
     */
    public void setColleges_nature_reason(String colleges_nature_reason) {
        this.colleges_nature_reason = colleges_nature_reason;
    }

    public void setColleges_region(String colleges_region) {
        this.colleges_region = colleges_region;
    }

    public void setColleges_region_reason(String colleges_region_reason) {
        this.colleges_region_reason = colleges_region_reason;
    }

    public void setFamily_info(String family_info) {
        this.family_info = family_info;
    }

    public void setFurther_plan(String further_plan) {
        this.further_plan = further_plan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject_interest(String subject_interest) {
        this.subject_interest = subject_interest;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Follows declaration order, so the two _reason fields print last, after update_time, rather
     * than next to the values they go with; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SuperSysPlanInfoBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", major='" + major + '\'' +
                ", colleges='" + colleges + '\'' +
                ", colleges_nature='" + colleges_nature + '\'' +
                ", colleges_region='" + colleges_region + '\'' +
                ", family_info='" + family_info + '\'' +
                ", order_info='" + order_info + '\'' +
                ", subject_interest='" + subject_interest + '\'' +
                ", further_plan='" + further_plan + '\'' +
                ", career_plan='" + career_plan + '\'' +
                ", status='" + status + '\'' +
                ", insert_time='" + insert_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", colleges_region_reason='" + colleges_region_reason + '\'' +
                ", colleges_nature_reason='" + colleges_nature_reason + '\'' +
                '}';
    }
}

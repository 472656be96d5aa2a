/*
 * Record of thirteen strings for one college and major-group score entry, with getters only. With
 * no setters or constructor, the fields are filled by reflection, and any field not filled reads
 * null.
 */
package com.prinetra.university.component_univ.bean;

public class UnivEnrollScoreSpringBean {

    /**
     * is_bulu is a String, not a boolean, so callers compare text and must allow for null.
     */
    private String is_bulu;
    private String college_code;
    private String major_group_code;
    private String subject_type_name;
    /**
     * score, zdwc, year and the other number-like values are all Strings. Any arithmetic needs
     * parsing plus a fallback for null or non-numeric text.
     */
    private String score;
    private String id;
    private String year;
    private String cid;
    private String subject_type;
    private String college_name;
    private String zdwc;
    private String luqu;
    private String kq;
    public String getIs_bulu() {
        return is_bulu;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public String getSubject_type_name() {
        return subject_type_name;
    }

    public String getScore() {
        return score;
    }

    public String getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getCid() {
        return cid;
    }

    public String getSubject_type() {
        return subject_type;
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getLuqu() {
        return luqu;
    }

    public String getKq() {
        return kq;
    }

}

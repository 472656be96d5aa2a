/*
 * Record with an id, a title, an integer sort order, intro text, a province, a city and an update
 * Date, plus a one-constant SOURCE enum. Accessors work on the fields directly. The no-argument
 * constructor leaves the strings, id and Date null and sortOrder at 0.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class UnivDetailRecord {
    private Long recordId;

    private String title;
    /**
     * Primitive int defaulting to 0; this class only stores it and sorts nothing itself.
     */
    private int sortOrder;
    private String intro;
    private String province;
    private String city;
    private Date updatedAt;

    /**
     * Holds only TOSUBJECT with code 1. Unlike the weighted SOURCE enums in the other records, it
     * carries only a code and a label, and only the code has a getter.
     */
    public enum SOURCE {
        TOSUBJECT(1, "院校查选科");

        private final int code;
        private final String label;
        SOURCE(int code, String label) {
            this.code = code;
            this.label = label;
        }
        public int getCode() {
            return code;
        }
    }

    /**
     * Province and city are adjacent Strings, so a swapped pair compiles and is stored as given.
     */
    public UnivDetailRecord(Long recordId, String title, int sortOrder,
            String intro, String province, String city, Date updatedAt) {
        this.recordId = recordId;
        this.title = title;
        this.sortOrder = sortOrder;
        this.intro = intro;
        this.province = province;
        this.city = city;
        this.updatedAt = updatedAt;
    }

    public UnivDetailRecord() {
    }

    public String getIntro() {
        return this.intro;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

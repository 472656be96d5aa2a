/*
 * Plain record with a nullable Long id, a title, a summary, a code, a region and a last-update
 * Date. Nothing is validated or defaulted. The full constructor assigns its six arguments in
 * order, and the no-argument one leaves every field null.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class DetailRecord {
    /**
     * Boxed Long, so it can be null until an id is assigned, where a primitive long would read 0.
     */
    private Long recordId;

    private String title;
    private String summary;
    private String code;

    private String region;
    private Date updatedAt;

    /**
     * Title, summary, code and region are all Strings, so swapping two of them compiles without
     * error.
     */
    public DetailRecord(Long recordId, String title, String summary, String code,
            String region, Date updatedAt) {
        this.recordId = recordId;
        this.title = title;
        this.summary = summary;
        this.code = code;
        this.region = region;
        this.updatedAt = updatedAt;
    }

    public DetailRecord() {
    }

    public String getSummary() {
        return this.summary;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getCode() {
        return this.code;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

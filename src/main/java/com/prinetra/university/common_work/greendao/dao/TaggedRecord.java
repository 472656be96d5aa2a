/*
 * Record with an id, a title, one tag string and a creation Date; accessors map one to one onto
 * fields, and the no-argument constructor leaves all four null.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class TaggedRecord {
    private Long recordId;
    private String title;

    /**
     * A single String, not a list, so a record carries at most one tag.
     */
    private String tag;
    private Date createdAt; // 创造时间

    /**
     * Title and tag are adjacent Strings, so passing them swapped compiles without error.
     */
    public TaggedRecord(Long recordId, String title, String tag, Date createdAt) {
        this.recordId = recordId;
        this.title = title;
        this.tag = tag;
        this.createdAt = createdAt;
    }

    public TaggedRecord() {
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

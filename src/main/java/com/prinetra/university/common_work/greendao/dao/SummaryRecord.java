/*
 * Holds an id, a title, an integer score, a creation Date and a note, read and written through
 * plain accessors with no validation.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class SummaryRecord {
    private Long recordId;
    private String title;
    /**
     * Primitive int, so it is 0 after the no-argument constructor; nothing clamps it, so a
     * negative value set by a caller is kept.
     */
    private int score; // 整型
    private Date createdAt; // 时间
    private String note;

    /**
     * Takes fields in declaration order; title and note are both Strings, so swapping them still
     * compiles.
     */
    public SummaryRecord(Long recordId, String title, int score, Date createdAt,
            String note) {
        this.recordId = recordId;
        this.title = title;
        this.score = score;
        this.createdAt = createdAt;
        this.note = note;
    }

    public SummaryRecord() {
    }

    public int getScore() {
        return this.score;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getNote() {
        return this.note;
    }

    public String getTitle() {
        return this.title;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

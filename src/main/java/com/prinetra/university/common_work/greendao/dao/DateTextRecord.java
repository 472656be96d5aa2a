/*
 * Holds a creation Date and a free text string, set through the full constructor or setters and
 * null after the no-argument one.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class DateTextRecord {
    private Date createdAt;

    private String text;

    /**
     * Keeps the caller's Date object, so mutating it later changes this record's time.
     */
    public DateTextRecord(Date createdAt, String text) {
        this.createdAt = createdAt;
        this.text = text;
    }

    public DateTextRecord() {
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getText() {
        return this.text;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setText(String text) {
        this.text = text;
    }


}

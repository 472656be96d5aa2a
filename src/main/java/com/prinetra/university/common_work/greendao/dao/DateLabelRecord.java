/*
 * Pairs a creation Date with a text label; both are plain mutable values, null after the
 * no-argument constructor.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class DateLabelRecord {
    private Date createdAt;

    private String label; // 标签

    /**
     * Stores the Date reference itself, so later changes to that Date object show through
     * getCreatedAt.
     */
    public DateLabelRecord(Date createdAt, String label) {
        this.createdAt = createdAt;
        this.label = label;
    }

    public DateLabelRecord() {
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getLabel() {
        return this.label;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

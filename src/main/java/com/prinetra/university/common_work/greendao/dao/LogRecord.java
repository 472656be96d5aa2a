/*
 * Holds a message with a nullable Long id and a creation Date. Accessors read and write the three
 * fields directly, and the no-argument constructor leaves all of them null.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class LogRecord {
    private Long recordId;
    private String message;
    private Date createdAt;// 时间

    /**
     * Keeps the passed Date object itself, so later changes to it are visible here.
     */
    public LogRecord(Long recordId, String message, Date createdAt) {
        this.recordId = recordId;
        this.message = message;
        this.createdAt = createdAt;
    }

    public LogRecord() {
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Holds a nullable Long id, a name and a creation Date, each with its own getter and setter;
 * nothing is checked or defaulted.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class TimedRecord {
    private Long recordId;
    private String name;
    private Date createdAt; // 创造时间
    
    /**
     * Stores the given Date object directly, so mutating it afterwards changes this record's time
     * too.
     */
    public TimedRecord(Long recordId, String name, Date createdAt) {
        this.recordId = recordId;
        this.name = name;
        this.createdAt = createdAt;
    }
    public TimedRecord() {
    }
    public Date getCreatedAt() {
        return this.createdAt;
    }
    public Long getRecordId() {
        return this.recordId;
    }
    public String getName() {
        return this.name;
    }
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
    public void setName(String name) {
        this.name = name;
    }
}

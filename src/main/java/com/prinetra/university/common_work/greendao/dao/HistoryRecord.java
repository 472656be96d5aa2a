package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

/**
 * Accessor names do not match field names one to one. The Long id is kept in the field named
 * label, getLabel and setLabel use detail, and getDetail and setDetail use detail2. Keyword, count
 * and createdAt map directly.
 */
public class HistoryRecord {
    private Long label;

    private String detail2;
    private String detail;
    private String keyword;
    private int count; // 整形
    private Date createdAt;// 时间

    public HistoryRecord(Long label, Date createdAt, String keyword, int count,
            String detail, String detail2) {
        this.label = label;
        this.createdAt = createdAt;
        this.keyword = keyword;
        this.count = count;
        this.detail = detail;
        this.detail2 = detail2;
    }

    public HistoryRecord() {
    }

    /**
     * Returns the detail field, filled by the constructor's fifth argument.
     */
    public String getLabel() {
        return this.detail;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the Long in the field named label, the constructor's first argument.
     */
    public Long getRecordId() {
        return this.label;
    }

    public int getCount() {
        return this.count;
    }

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Returns detail2, the constructor's sixth argument.
     */
    public String getDetail() {
        return this.detail2;
    }

    public void setLabel(String detail) {
        this.detail = detail;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(Long label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDetail(String detail2) {
        this.detail2 = detail2;
    }
}

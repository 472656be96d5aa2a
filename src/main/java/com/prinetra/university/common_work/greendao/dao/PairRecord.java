/*
 * Pairs a nullable Long id with a name; both are null after the no-argument constructor, and
 * accessors use the fields directly.
 */
package com.prinetra.university.common_work.greendao.dao;

public class PairRecord {
    /**
     * Boxed, so an unassigned id stays null, not 0.
     */
    private Long recordId;
    private String name;

    public PairRecord(Long recordId, String name) {
        this.recordId = recordId;
        this.name = name;
    }

    public PairRecord() {
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getName() {
        return this.name;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

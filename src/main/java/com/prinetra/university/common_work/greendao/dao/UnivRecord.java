/*
 * Record with an id, a title, an integer sort order, a summary, a province and an update Date,
 * plus a SOURCE enum of eight constants. Each constant carries a code, a label and a weight.
 * getCode and getWeight expose the code and the weight, and the label has no getter.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class UnivRecord {
    private Long recordId;

    private String title;
    /**
     * Primitive int, 0 after the no-argument constructor.
     */
    private int sortOrder;
    private String summary;
    private String province;
    private Date updatedAt;

    /**
     * Codes run 1 to 8 in declaration order. The first four constants have weight 5 and the four
     * SPRING constants have weight 10, so sorting by weight alone yields two tiers; within a tier
     * only the code tells constants apart.
     */
    public enum SOURCE {
        COMPARE(1, "院校对比", 5),
        ART(2, "艺考招生", 5),
        TOSUBJECT(3, "院校查选科", 5),
        SMART_TB(4, "智能填报", 5),

        SPRING(5, "春季高考", 10),
        SPRING_PLAN(6, "春季高考-招生计划", 10),
        SPRING_FORM(7, "春季高考-模拟填报", 10),
        SPRING_PROB(8, "春季高考-录取概率", 10);

        private final int code;
        private final String label;
        private final int weight;
        SOURCE(int code, String label, int weight) {
            this.code = code;
            this.label = label;
            this.weight = weight;
        }
        public int getWeight() {
            return weight;
        }
        public int getCode() {
            return code;
        }
    }

    /**
     * Assigns the six arguments in field order and keeps the Date by reference.
     */
    public UnivRecord(Long recordId, String title, int sortOrder, String summary,
            String province, Date updatedAt) {
        this.recordId = recordId;
        this.title = title;
        this.sortOrder = sortOrder;
        this.summary = summary;
        this.province = province;
        this.updatedAt = updatedAt;
    }

    public UnivRecord() {
    }

    public String getSummary() {
        return this.summary;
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

    public String getTitle() {
        return this.title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public void setTitle(String title) {
        this.title = title;
    }
}

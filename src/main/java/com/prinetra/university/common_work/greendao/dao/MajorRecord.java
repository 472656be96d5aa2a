/*
 * Record with an id, title, integer priority, major name, category and creation Date, plus a
 * SOURCE enum of three constants. Each constant has a numeric code, a label and a weight. Only
 * code and weight have getters, so no accessor here exposes the label.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class MajorRecord {
    private Long recordId;
    private String title;
    /**
     * Primitive int, so it reads 0 after the no-argument constructor.
     */
    private int priority;
    private String majorName;
    private String majorCategory;
    
    private Date createdAt;

    /**
     * Codes run 1 to 3 in declaration order. TOSUBJECT has weight 5, while SPRING and SPRING_FORM
     * both have 10, so weight alone cannot tell those two apart.
     */
    public enum SOURCE {
        TOSUBJECT(1, "专业查选科", 5),
        SPRING(2, "春季高考", 10),
        SPRING_FORM(3, "春季高考-模拟填报", 10);

        private final int code;
        private final String label;
        /**
         * Set once per constant and read through getWeight; this class does not define how callers
         * use it.
         */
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

    public MajorRecord(Long recordId, String title, int priority, String majorName,
            String majorCategory, Date createdAt) {
        this.recordId = recordId;
        this.title = title;
        this.priority = priority;
        this.majorName = majorName;
        this.majorCategory = majorCategory;
        this.createdAt = createdAt;
    }

    public MajorRecord() {
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public int getPriority() {
        return this.priority;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getMajorName() {
        return this.majorName;
    }

    public String getMajorCategory() {
        return this.majorCategory;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMajorCategory(String majorCategory) {
        this.majorCategory = majorCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

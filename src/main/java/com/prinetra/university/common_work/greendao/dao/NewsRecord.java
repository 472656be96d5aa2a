/*
 * Record with an id, a title, an integer priority, a summary, an author, a link and a publish
 * Date, plus a one-constant SOURCE enum. Accessors read and write fields with no checks, so link
 * is kept as whatever string is passed, unparsed. The full constructor takes seven arguments in
 * field order, and four are Strings, so callers must keep their order.
 */
package com.prinetra.university.common_work.greendao.dao;

import java.util.Date;

public class NewsRecord {
    private Long recordId;
    private String title;
    /**
     * Primitive int defaulting to 0; nothing here limits its range.
     */
    private int priority;
    private String summary;
    private String author;
    private String link;

    private Date publishedAt;

    public NewsRecord(Long recordId, String title, int priority, String summary,
            String author, String link, Date publishedAt) {
        this.recordId = recordId;
        this.title = title;
        this.priority = priority;
        this.summary = summary;
        this.author = author;
        this.link = link;
        // Stores the Date reference itself, not a copy.
        this.publishedAt = publishedAt;
    }

    public NewsRecord() {
    }

    public Date getPublishedAt() {
        return this.publishedAt;
    }

    public int getPriority() {
        return this.priority;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getLink() {
        return this.link;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getTitle() {
        return this.title;
    }

    public void setPublishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds only SPRING, with code 1 and weight 10; its label has no getter, so callers can read
     * only the code and weight.
     */
    public enum SOURCE {
        SPRING(1, "春季高考", 10);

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
}

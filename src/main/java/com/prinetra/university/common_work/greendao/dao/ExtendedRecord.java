package com.prinetra.university.common_work.greendao.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Record with an id, a name, a numeric duration, an enabled flag, three descriptive strings and a
 * list of string tags. Getters return the stored objects directly, so the list from getTags is the
 * one held here, and editing it changes the record.
 */
public class ExtendedRecord {
    private Long recordId;
    private String name;
    /**
     * Primitive long, so it defaults to 0 and is never null; this class fixes no unit for it.
     */
    private long duration;
    private boolean enabled; // 真假类型
    private String subtitle;
    private String category;
    private String description;

    /**
     * Starts as an empty ArrayList, so a record from the no-argument constructor has a non-null
     * list; the full constructor and setTags replace it with whatever is passed, null included.
     */
    private List<String> tags = new ArrayList<>();

    /**
     * Stores the tags argument by reference, so the caller and this record share one list.
     */
    public ExtendedRecord(Long recordId, String name, long duration,
            boolean enabled, String subtitle, String category, String description,
            List<String> tags) {
        this.recordId = recordId;
        this.name = name;
        this.duration = duration;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.category = category;
        this.description = description;
        this.tags = tags;
    }

    public ExtendedRecord() {
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getTags() {
        return this.tags;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Plain holder for one dictionary entry: an id, a display name, a group id and a sort value, all
 * kept as strings. FilterView shows dictName on each row and finds rows by matching dictId.
 */
package com.prinetra.university.component_raise.widget;

/**
 * 字典子项
 */
public class DictItem {

    /**
     * FilterView.expandSelected calls equals on this id, so items placed in a FilterView's right
     * list need a non-null dictId.
     */
    private String dictId;
    private String dictName;
    private String groupId;//组id
    /**
     * Stored as a String, so any ordering done on it would compare text rather than numbers.
     */
    private String sort;//排序

    /**
     * Sets only the id and the name; groupId and sort stay null until their setters are called.
     */
    public DictItem(String dictId, String dictName) {
        this.dictId = dictId;
        this.dictName = dictName;
    }


    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. The keys are written in lower case, for example
        // dictid, and do not match the field names exactly.
        return "DictItem{" +
                "dictid='" + dictId + '\'' +
                ", dictname='" + dictName + '\'' +
                ", groupid='" + groupId + '\'' +
                ", sort='" + sort + '\'' +
                '}';
    }
}

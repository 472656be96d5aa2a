/*
 * Read-only relation choice: a display value, a sort key kept as a string, and an integer status.
 */
package com.prinetra.university.component_children.bean;

public class ChildRelationBean {
    private String sort;
    private int status;
    private String value;

    public String getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Read-only pair of a column guid and a display name, with no setters or constructor.
 */
package com.prinetra.university.component_live.bean;

public class LiveColumnBean {

    private String column_guid;
    private String column_name;

    public String getColumn_guid() {
        return column_guid;
    }

    public String getColumn_name() {
        return column_name;
    }

}

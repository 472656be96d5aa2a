/*
 * Read-only holder pairing a major type's id with its display name, both kept as strings.
 */
package com.prinetra.university.component_major.bean;

/***************************************
 ********* 专业类型
 ***************************************/
public class MajorTypeBean {

    private String type_id;
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}

/*
 * A node of a category tree: each category keeps a code and a name plus a list of child
 * categories, giving a recursive hierarchy that MajorName extends with major-specific fields.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MajorCategory implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code_id;
    private String code;
    private String name;
    /**
     * Starts as an empty list, so getChildData returns non-null unless setChildData replaces it
     * with null.
     */
    ArrayList<MajorCategory> childData = new ArrayList<>();

    public MajorCategory(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode_id() {
        return code_id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MajorCategory> getChildData() {
        return childData;
    }

    public void setChildData(ArrayList<MajorCategory> childData) {
        this.childData = childData;
    }
}

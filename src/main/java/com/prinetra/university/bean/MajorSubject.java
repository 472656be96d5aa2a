/*
 * A serializable holder for one major subject: a code, a name and a list of MajorCategory
 * children.
 */
package com.prinetra.university.bean;

import com.prinetra.university.common_work.bean.MajorCategory;

import java.io.Serializable;
import java.util.ArrayList;

public class MajorSubject implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    /**
     * Starts as an empty list rather than null. setChildData can replace it, including with null.
     */
    ArrayList<MajorCategory> childData = new ArrayList<MajorCategory>();

    public ArrayList<MajorCategory> getChildData() {
        return childData;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setChildData(ArrayList<MajorCategory> childData) {
        this.childData = childData;
    }
}

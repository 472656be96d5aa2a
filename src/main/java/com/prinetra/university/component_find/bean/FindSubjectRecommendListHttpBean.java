/*
 * Holds a page of Subject entries in a Vector, alongside an int len. Both are set and read through
 * plain accessors.
 */
package com.prinetra.university.component_find.bean;

import com.prinetra.university.common_work.bean.Subject;

import java.util.Vector;

public class FindSubjectRecommendListHttpBean {

    private Vector<Subject> info;

    /**
     * Is 0 until set, and nothing here ties it to info.size().
     */
    private int len;

    public Vector<Subject> getInfo() {
        return info;
    }

    public void setInfo(Vector<Subject> info) {
        this.info = info;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}

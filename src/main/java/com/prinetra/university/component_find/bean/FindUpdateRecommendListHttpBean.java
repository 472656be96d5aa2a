/*
 * Holds a Vector of Update entries with two separate ints, count and len. All three are plain
 * values that nothing here keeps consistent with one another.
 */
package com.prinetra.university.component_find.bean;

import com.prinetra.university.common_work.bean.Update;

import java.util.Vector;

public class FindUpdateRecommendListHttpBean {

    /**
     * Is a primitive, so it reads 0 rather than null when never set.
     */
    private int count;
    private Vector<Update> info;
    private int len;

    public int getCount() {
        return count;
    }

    public Vector<Update> getInfo() {
        return info;
    }

    public int getLen() {
        return len;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setInfo(Vector<Update> info) {
        this.info = info;
    }

    public void setLen(int len) {
        this.len = len;
    }
}

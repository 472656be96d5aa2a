/*
 * Holds a Vector of Topic entries with an int len, set and read as whole values through plain
 * accessors.
 */
package com.prinetra.university.component_find.bean;

import com.prinetra.university.common_work.bean.Topic;

import java.util.Vector;

public class FindTopicRecommendListHttpBean {

    private Vector<Topic> info;

    /**
     * Defaults to 0, and no code here keeps it equal to the size of info.
     */
    private int len;

    public Vector<Topic> getInfo() {
        return info;
    }

    public void setInfo(Vector<Topic> info) {
        this.info = info;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}

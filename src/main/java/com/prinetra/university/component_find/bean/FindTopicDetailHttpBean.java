/*
 * Maps a JSON response onto a Topic (ht), a Vector of Update entries (info) and an int count.
 */
package com.prinetra.university.component_find.bean;

import com.google.gson.Gson;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Update;

import java.util.Vector;

public class FindTopicDetailHttpBean {


    private int count;
    private Topic ht;
    private Vector<Update> info;

    public int getCount() {
        return count;
    }

    public Topic getHt() {
        return ht;
    }

    public Vector<Update> getInfo() {
        return info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHt(Topic ht) {
        this.ht = ht;
    }

    public void setInfo(Vector<Update> info) {
        this.info = info;
    }

    /**
     * A new Gson maps keys by field name. An absent count reads as 0, while an absent ht or info
     * stays null, so callers must check for null before iterating info.
     */
    public static FindTopicDetailHttpBean objectFromData(String str) {

        return new Gson().fromJson(str, FindTopicDetailHttpBean.class);
    }
}

/*
 * Wraps a list of FormEnjoyMajorBean entries with a max_count integer, the same shape
 * FormEnjoyCollegeBean uses for Univ entries.
 */
package com.prinetra.university.component_form.bean;

import java.io.Serializable;
import java.util.ArrayList;


public class FormEnjoyMajorResult implements Serializable {


    /**
     * Not derived from info's size; it defaults to 0.
     */
    private int max_count;
    private ArrayList<FormEnjoyMajorBean> info;

    public ArrayList<FormEnjoyMajorBean> getInfo() {
        return info;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setInfo(ArrayList<FormEnjoyMajorBean> info) {
        this.info = info;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }
}

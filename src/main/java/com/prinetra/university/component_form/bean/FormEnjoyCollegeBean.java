/*
 * Holds a list of Univ entries together with a max_count integer, both readable and writable
 * through getters and setters.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.ArrayList;

public class FormEnjoyCollegeBean  implements Serializable {


    /**
     * Kept apart from info; nothing here checks info's size against it, and it reads 0 until set.
     */
    private int max_count;
    private ArrayList<Univ> info;

    public ArrayList<Univ> getInfo() {
        return info;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setInfo(ArrayList<Univ> info) {
        this.info = info;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }
}

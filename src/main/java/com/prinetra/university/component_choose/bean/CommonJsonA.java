package com.prinetra.university.component_choose.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;

/**
 * A page of universities with subject requirements: the page size (len), the number of all
 * matches (count) and this page's universities (info).
 */
public class CommonJsonA {
    private String len;
    private String count;
    private ArrayList<Univ> info;

    public String getLen() {
        return len;
    }

    public String getCount() {
        return count;
    }

    public ArrayList<Univ> getInfo() {
        return info;
    }
}

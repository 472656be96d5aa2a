/*
 * Holds an int count and a list of ExamPraticeBean items, with no page total.
 */
package com.prinetra.university.component_paper.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamPraticeListBean implements Serializable {

    private int count;
    /**
     * The key order is the reverse of the search holder: list is primary and data is the
     * alternate.
     */
    @SerializedName(value = "list",alternate = "data")
    private List<ExamPraticeBean> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<ExamPraticeBean> getList() {
        return list;
    }
}

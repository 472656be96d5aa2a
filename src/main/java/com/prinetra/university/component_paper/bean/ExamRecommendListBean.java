/*
 * Holds a page of ExamRecommendBean items with a string count and an int total_page.
 */
package com.prinetra.university.component_paper.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamRecommendListBean implements Serializable {

    private String count;
    private int total_page;
    /**
     * Accepts a data or a list key and starts empty, so a missing key yields no items rather than
     * null.
     */
    @SerializedName(value = "data",alternate = "list")
    private List<ExamRecommendBean> data = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ExamRecommendBean> getData() {
        return data;
    }
}

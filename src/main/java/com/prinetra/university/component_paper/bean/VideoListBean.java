/*
 * Holds a page of ExamVideoBean items with a string count and an int total_page.
 */
package com.prinetra.university.component_paper.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListBean implements Serializable {

    private String count;
    private int total_page;
    /**
     * Read from a data or a list key, and starts as an empty list.
     */
    @SerializedName(value = "data",alternate = "list")
    private List<ExamVideoBean> data = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ExamVideoBean> getData() {
        return data;
    }

}

/*
 * Holds a page of ExamPraticeBean search results with a string count and an int total_page.
 */
package com.prinetra.university.component_paper.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamPracticeSearchListBean implements Serializable {

    private String count;
    /**
     * Gson reads the list from either a data or a list key and writes it back as data.
     */
    @SerializedName(value = "data",alternate = "list")
    private List<ExamPraticeBean> data = new ArrayList<>();
    private int total_page;

    public String getCount() {
        return count;
    }

    public List<ExamPraticeBean> getData() {
        return data;
    }

    public int getTotal_page() {
        return total_page;
    }
}

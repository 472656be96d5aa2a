/*
 * Wraps a page of ExamOldBean items together with a total count as a serializable list response.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamOldListBean implements Serializable {


    private int count;
    /**
     * Accepts the array under either a "list" or a "data" key, and starts as an empty list so
     * getList is not null before it is filled.
     */
    @SerializedName(value = "list",alternate = "data")
    private List<ExamOldBean> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<ExamOldBean> getList() {
        return list;
    }
}

/*
 * Generic paged list response: items of type T plus count, length, last-page flag and paper and
 * report metadata.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonListListBean<T> {

    private String count;
    private String id;
    private String len;
    /**
     * The getter is also named isLastPage; this flag has no setter.
     */
    private boolean isLastPage;

    private String report_id;
    private String paper_id;
    private String paper_name;
    private String top_remark;
    private String remark;


    /**
     * Filled from either "list" or "info", so the same bean reads both response shapes. It has no
     * initializer and can be null.
     */
    @SerializedName(value = "list", alternate = {"info"})
    private List<T> list;

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getLen() {
        return len;
    }

    public List<T> getList() {
        return list;
    }

    public String getReport_id() {
        return report_id;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getTop_remark() {
        return top_remark;
    }

    public String getRemark() {
        return remark;
    }
}

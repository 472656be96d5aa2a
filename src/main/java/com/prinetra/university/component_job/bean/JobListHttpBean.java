/*
 * Carries one category of the job list as parsed by Gson from a JSON string: its id, name, job
 * count and the JobBean entries under it.
 */
package com.prinetra.university.component_job.bean;

import com.google.gson.Gson;

import java.util.List;

public class JobListHttpBean {

    private int info_num;
    private String category_id;
    private String category_name;
    /**
     * Stays null when the JSON has no info key, since Gson leaves absent fields at their defaults.
     */
    private List<JobBean> info;

    public static JobListHttpBean objectFromData(String str) {

        return new Gson().fromJson(str, JobListHttpBean.class);
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<JobBean> getInfo() {
        return info;
    }

    public int getInfo_num() {
        return info_num;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setInfo(List<JobBean> info) {
        this.info = info;
    }

    public void setInfo_num(int info_num) {
        this.info_num = info_num;
    }


}

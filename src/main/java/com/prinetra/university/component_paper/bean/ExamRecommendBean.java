/*
 * Holds one recommended item as mostly string fields read through getters, and only is_lx and nums
 * can be changed after construction.
 */
package com.prinetra.university.component_paper.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamRecommendBean implements Serializable {

    private String id;
    private String name;
    private String pid;
    private String total;
    private String nums;
    private String nandu;
    private String is_lx;
    private String kejian_url;
    /**
     * Filled from either a banben or a banben_name key, and Gson writes it back as banben.
     */
    @SerializedName(value = "banben",alternate = "banben_name")
    private String banben;
    private String xueke;
    /**
     * This is the only int field, so an absent value reads as 0 rather than null.
     */
    private int is_sc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getTotal() {
        return total;
    }

    public String getNums() {
        return nums;
    }

    public String getNandu() {
        return nandu;
    }

    public String getIs_lx() {
        return is_lx;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public String getBanben() {
        return banben;
    }

    public String getXueke() {
        return xueke;
    }

    public int getIs_sc() {
        return is_sc;
    }

    /**
     * One of only two setters, letting callers overwrite is_lx and nums on an existing item.
     */
    public void setIs_lx(String is_lx) {
        this.is_lx = is_lx;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}

/*
 * Holds one batch row as plain strings (batch, batch2, score and wl) plus provid and year, each
 * with a getter and setter. It is Serializable, so instances can be written with Java
 * serialization.
 */
package com.prinetra.university.component_control.bean;

import java.io.Serializable;

public class ControlBatchBean implements Serializable {
    /**
     * batch, score, batch2 and wl are protected so ControlYearBean can use them directly, as its
     * getDiff does with score and its getWlName does with wl; provid and year stay private.
     */
    protected String batch;// 录取批次名称
    protected String score;// 分数
    protected String batch2;
    protected String wl;// 文理科

    private String provid;// 省份代码
    private String year;// 年份

    public String getBatch() {
        return batch;
    }

    public String getBatch2() {
        return batch2;
    }

    public String getProvid() {
        return provid;
    }

    public String getScore() {
        return score;
    }

    public String getWl() {
        return wl;
    }

    public String getYear() {
        return year;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setBatch2(String batch2) {
        this.batch2 = batch2;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

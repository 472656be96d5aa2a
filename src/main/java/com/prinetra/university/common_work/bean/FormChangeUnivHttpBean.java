/*
 * Carries a single tbid string, which is set and read back with no checks.
 */
package com.prinetra.university.common_work.bean;

public class FormChangeUnivHttpBean {
    private String tbid;

    public String getTbid() {
        return tbid;
    }

    public void setTbid(String tbid) {
        this.tbid = tbid;
    }
}

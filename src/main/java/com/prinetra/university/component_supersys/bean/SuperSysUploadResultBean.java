/*
 * Carries two strings, fid and s_name, with plain accessors; both are null until their setter is
 * called.
 */
package com.prinetra.university.component_supersys.bean;

public class SuperSysUploadResultBean {

    private String fid, s_name;

    public String getFid() {
        return fid;
    }

    public String getS_name() {
        return s_name;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
}

/*
 * Holds five strings (ming, biaozhun, cid, edu and name) with plain accessors, and is
 * Serializable.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SsBean implements Serializable {
    private String ming;

    private String biaozhun;
    private String cid;
    private String edu;
    private String name;
    /**
     * Fixing serialVersionUID at 1 keeps earlier serialized instances readable after compatible
     * edits, because Java then stops deriving the id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public String getBiaozhun() {
        return biaozhun;
    }

    public String getCid() {
        return cid;
    }

    public String getEdu() {
        return edu;
    }

    public String getMing() {
        return ming;
    }

    public String getName() {
        return name;
    }

    public void setBiaozhun(String biaozhun) {
        this.biaozhun = biaozhun;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setMing(String ming) {
        this.ming = ming;
    }

    public void setName(String name) {
        this.name = name;
    }
}

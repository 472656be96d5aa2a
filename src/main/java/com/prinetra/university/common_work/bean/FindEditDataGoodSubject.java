/*
 * Carries nine per-subject string flags, each with a plain getter and setter and no checks on the
 * value. It is Serializable so that FindEditDateReqBean, which holds it in a non-transient field,
 * can be serialized as a whole; without that, serializing the outer object would fail with
 * NotSerializableException.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class FindEditDataGoodSubject implements Serializable{
      /* "chinese": "1",
                "english": "0",
                "math": "1",
                "dl": "0",
                "ls": "1",
                "hx": "0",
                "wuli": "1",
                "sw": "1",
                "zz": "0"*/
    private String chinese;
    /**
     * The field names match the keys in the sample above. Each sample value is "1" or "0", but any
     * string is accepted, null included.
     */
    private String english;
    private String math;
    private String dl;
    private String ls;
    private String hx;
    private String wuli;
    private String sw;
    private String zz;

    public String getChinese() {
        return chinese;
    }

    public String getDl() {
        return dl;
    }

    public String getEnglish() {
        return english;
    }

    public String getHx() {
        return hx;
    }

    public String getLs() {
        return ls;
    }

    public String getMath() {
        return math;
    }

    public String getSw() {
        return sw;
    }

    public String getWuli() {
        return wuli;
    }

    public String getZz() {
        return zz;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setMath(String math) {
        this.math = math;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setWuli(String wuli) {
        this.wuli = wuli;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }
}

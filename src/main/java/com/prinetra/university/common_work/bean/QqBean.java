/*
 * Holds one qq string and can build an instance from JSON text.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class QqBean implements Serializable {
    private String qq;
    /**
     * Creates a new Gson instance on each call and maps the JSON key qq onto the field of a new
     * QqBean.
     */
    public  static QqBean objectFromData(String str) {
        return new Gson().fromJson(str, QqBean.class);
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}

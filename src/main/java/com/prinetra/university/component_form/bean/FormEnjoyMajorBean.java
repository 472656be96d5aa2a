/*
 * A serializable pair of a major name and a major_code, each set and read on its own; both start
 * null.
 */
package com.prinetra.university.component_form.bean;

import java.io.Serializable;

public class FormEnjoyMajorBean implements Serializable {
    private String major;
    private String major_code;

    public String getMajor() {
        return major;
    }

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }
}

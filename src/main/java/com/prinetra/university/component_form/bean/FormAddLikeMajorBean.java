/*
 * Pairs a major code with a major name, set together by the constructor and changeable afterward
 * through setters.
 */
package com.prinetra.university.component_form.bean;


public class FormAddLikeMajorBean {


    private String major_code;
    private String major;

    /**
     * Argument order is code first, then name; passing them swapped stores each value in the
     * other's field without any error.
     */
    public FormAddLikeMajorBean(String code, String name) {
        this.major_code = code;
        this.major = name;
    }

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

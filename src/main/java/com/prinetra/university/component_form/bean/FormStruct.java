package com.prinetra.university.component_form.bean;

/**
 * A form's structure (FormApi.getFormStruct): how many universities it holds, how many majors
 * each, and how many universities are filled in.
 */
public class FormStruct {
    private String tbCollegeNum;
    private String tbMajorNum;
    private int tbNum;

    public String getTbCollegeNum() {
        return tbCollegeNum;
    }

    public String getTbMajorNum() {
        return tbMajorNum;
    }

    public int tianBaoNums() {
        return tbNum;
    }
}

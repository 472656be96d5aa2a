package com.prinetra.university.component_choose.bean;

/**
 * One row of a university's subject requirements for an exam area and year: the major (or class
 * of majors) and the subjects it asks for.
 */
public class MajorDetailBean {
    private String major;
    private String subject;

    public String getMajor() {
        return major;
    }

    public String getSubject() {
        return subject;
    }
}

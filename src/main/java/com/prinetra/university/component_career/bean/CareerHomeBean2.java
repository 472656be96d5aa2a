package com.prinetra.university.component_career.bean;

/**
 * The logged-in user's part of the career home: how many subject combinations, universities and
 * majors the user intends.
 */
public class CareerHomeBean2 {
    private String subject_num;
    private String college_num;
    private String major_num;

    public String getSubject_num() {
        return subject_num;
    }

    public String getCollege_num() {
        return college_num;
    }

    public String getMajor_num() {
        return major_num;
    }
}

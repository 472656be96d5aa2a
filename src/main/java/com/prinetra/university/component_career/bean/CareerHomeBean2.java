package com.prinetra.university.component_career.bean;

/**
 * The logged-in user's part of the career home: tasks not yet done, and how many subject
 * combinations, universities and majors fit the user's subjects.
 */
public class CareerHomeBean2 {
    private String task_num;
    private String subject_num;
    private String college_num;
    private String major_num;

    public String getTask_num() {
        return task_num;
    }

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

/*
 * Read-only holder of three counts (subjects, colleges and majors), stored as strings, so callers
 * must parse them before arithmetic.
 */
package com.prinetra.university.component_career.bean;

public class CareerIntentCountBean {
    private String subject_count;
    private String college_count;
    private String major_count;

    public String getCollege_count() {
        return college_count;
    }

    public String getMajor_count() {
        return major_count;
    }

    public String getSubject_count() {
        return subject_count;
    }
}

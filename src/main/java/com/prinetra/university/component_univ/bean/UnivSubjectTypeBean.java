/*
 * Pair of an int subject type and its name, with getters only; an unset subject_type reads 0, not
 * null.
 */
package com.prinetra.university.component_univ.bean;

public class UnivSubjectTypeBean {

    private int subject_type;
    private String subject_type_name;

    public int getSubject_type() {
        return subject_type;
    }

    public String getSubject_type_name() {
        return subject_type_name;
    }
}

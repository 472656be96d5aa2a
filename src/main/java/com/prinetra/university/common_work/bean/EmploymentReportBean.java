/*
 * Keeps a report's id and title, read through getters only; each is null unless filled.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * One employment report of a college.
 */
public class EmploymentReportBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

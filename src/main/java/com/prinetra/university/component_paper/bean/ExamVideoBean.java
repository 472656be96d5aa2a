/*
 * Holds one video entry as five strings, and only is_wbl has a setter, so it is the one field
 * callers can change after construction.
 */
package com.prinetra.university.component_paper.bean;

import java.io.Serializable;

public class ExamVideoBean implements Serializable {

    private String title;
    private String vp_id;
    private String img;
    private String teacher_name;
    /**
     * Kept as a string and null until set.
     */
    private String is_wbl;

    public String getTitle() {
        return title;
    }

    public String getVp_id() {
        return vp_id;
    }

    public String getImg() {
        return img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getIs_wbl() {
        return is_wbl;
    }

    public void setIs_wbl(String is_wbl) {
        this.is_wbl = is_wbl;
    }
}

/*
 * Pairs a grade number with a year string and holds a chosen flag, which a selection list can
 * toggle.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class UserGradeExamYearBean implements Serializable {

    private String gk_year;

    /**
     * An int, so it reads as 0 when unset or missing from the JSON.
     */
    private int hGrade;

    private boolean isChosen;

    public UserGradeExamYearBean() {
    }

    public String getGk_year() {
        return gk_year;
    }

    /**
     * Both getHGrade and gethGrade return the same field, and the two setters below both write it,
     * so either spelling works.
     */
    public int getHGrade() {
        return hGrade;
    }

    public int gethGrade() {
        return hGrade;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    public void setGk_year(String gk_year) {
        this.gk_year = gk_year;
    }

    public void setHGrade(int hGrade) {
        this.hGrade = hGrade;
    }

    public void sethGrade(int hGrade) {
        this.hGrade = hGrade;
    }

    /**
     * The arguments come in the order (hGrade, gk_year), the reverse of the field order, so check
     * their order at call sites.
     */
    public UserGradeExamYearBean(int hGrade, String gk_year) {
        this.gk_year = gk_year;
        this.hGrade = hGrade;
    }
}

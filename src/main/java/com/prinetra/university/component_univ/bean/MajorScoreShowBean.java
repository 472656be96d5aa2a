/*
 * Holds one prepared display row of eight strings, fixed at construction and exposed through
 * getters only.
 */
package com.prinetra.university.component_univ.bean;

public class MajorScoreShowBean {
    private String major;
    private String jhrs;
    private String gaofen;
    private String difen;
    private String pjfen;
    private String zdwc;
    private String select;
    private String mark;

    /**
     * All eight parameters are Strings, so the compiler cannot catch swapped arguments; callers
     * must keep this exact order: major, jhrs, gaofen, difen, pjfen, zdwc, select, mark.
     */
    public MajorScoreShowBean(String major, String jhrs, String gaofen, String difen, String pjfen, String zdwc, String select, String mark) {
        this.major = major;
        this.jhrs = jhrs;
        this.gaofen = gaofen;
        this.difen = difen;
        this.pjfen = pjfen;
        this.zdwc = zdwc;
        this.select = select;
        this.mark = mark;
    }

    public String getDifen() {
        return difen;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getMajor() {
        return major;
    }

    public String getMark() {
        return mark;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getSelect() {
        return select;
    }

    public String getZdwc() {
        return zdwc;
    }
}

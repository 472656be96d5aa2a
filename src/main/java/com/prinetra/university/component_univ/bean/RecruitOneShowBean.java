/*
 * Unchangeable row of seven strings for one major: the constructor sets them once, and there are
 * no setters.
 */
package com.prinetra.university.component_univ.bean;

public class RecruitOneShowBean {
    private String jhrs;
    private String major;
    private String mark;
    private String major_code;
    private String major_money;
    private String major_year;
    private String select;

    /**
     * The argument order differs from the field order: code, major, jhrs, year, money, select,
     * mark. All are Strings, so two swapped arguments still compile.
     */
    public RecruitOneShowBean(String major_code, String major, String jhrs, String major_year, String major_money, String select, String mark) {
        this.major_code = major_code;
        this.major = major;
        this.jhrs = jhrs;
        this.major_year = major_year;
        this.major_money = major_money;
        this.select = select;
        this.mark = mark;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getMajor() {
        return major;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getSelect() {
        return select;
    }

    public String getMark() {
        return mark;
    }
}

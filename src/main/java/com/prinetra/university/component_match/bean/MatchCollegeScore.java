package com.prinetra.university.component_match.bean;

/**
 * One year's line of a university in a match row (college_score): the year, the batch (pici3),
 * the lowest admitted score (lscore) and its rank (zdwc).
 */
public class MatchCollegeScore {
    private String year;
    private String pici3;
    private String lscore;
    private String zdwc;

    public String getYear() {
        return year;
    }

    public String getPici3() {
        return pici3;
    }

    public String getLscore() {
        return lscore;
    }

    public String getZdwc() {
        return zdwc;
    }
}

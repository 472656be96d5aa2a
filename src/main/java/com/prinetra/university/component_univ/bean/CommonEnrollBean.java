/*
 * Holds one enrollment record for a college and year, with every score and rank field kept as a
 * string. Most getters turn a value that DataUtils.str2Int reads as 0 into "--", so a screen can
 * bind them directly; college_code and year are returned unchanged.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.baselibrary.utils.temp.DataUtils;

public class CommonEnrollBean {
    private String avg_score;
    private String avg_zdwc;
    private String college_code;
    private String max_score;
    private String score;
    private String xc;
    private String year;
    private String zdwc;

    public String getAvg_score() {
        // For example, "0" yields "--" and "612" yields "612"; any other input that str2Int maps
        // to 0 also yields "--".
        if (DataUtils.str2Int(avg_score) == 0) {
            return "--";
        } else {
            return avg_score;
        }
    }

    public String getAvg_zdwc() {
        if (DataUtils.str2Int(avg_zdwc) == 0) {
            return "--";
        } else {
            return avg_zdwc;
        }
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getMax_score() {
        if (DataUtils.str2Int(max_score) == 0) {
            return "--";
        } else {
            return max_score;
        }
    }

    public String getScore() {
        if (DataUtils.str2Int(score) == 0) {
            return "--";
        } else {
            return score;
        }
    }

    public String getXc() {
        if (DataUtils.str2Int(xc) == 0) {
            return "--";
        } else {
            return xc;
        }
    }

    public String getYear() {
        return year;
    }

    public String getZdwc() {
        if (DataUtils.str2Int(zdwc) == 0) {
            return "--";
        } else {
            return zdwc;
        }
    }

    /**
     * Setters store the raw text. The "--" substitution happens only when reading, so the field
     * keeps whatever was set.
     */
    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public void setAvg_zdwc(String avg_zdwc) {
        this.avg_zdwc = avg_zdwc;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setXc(String xc) {
        this.xc = xc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }
}

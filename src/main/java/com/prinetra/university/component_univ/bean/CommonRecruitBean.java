/*
 * Holds one major's recruitment and score figures for a college, all as strings. Most fields have
 * two getters: a display getter that returns "--" when the value is missing or reads as zero, and
 * a _simple or Simple getter that returns the raw value for callers who compute or test on it
 * themselves. Two boolean helpers decide whether the college code and the major mark are shown.
 */
package com.prinetra.university.component_univ.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.temp.DataUtils;

public class CommonRecruitBean {

    private String avg_score;
    private String avg_zdwc;
    private String college_code;
    private String jhrs;
    private String major_code;
    private String major_group_code;
    private String major_mark;
    private String major_mark_second;
    private String major_money;
    private String major_name;
    private String major_year;
    private String max_score;
    private String score;
    private String zdwc;

    public String getAvg_score() {
        // str2Int decides emptiness here, so "0" and any text it reads as 0 both display as "--".
        if (DataUtils.str2Int(avg_score) == 0) {
            return "--";
        } else {
            return avg_score;
        }
    }

    public String getAvg_score_simple() {
        return avg_score;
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

    public String getJhrs() {
        if (DataUtils.str2Int(jhrs) == 0) {
            return "--";
        } else {
            return jhrs;
        }
    }
    /**
     * getJhrsSimple and getJhrs_simple both return the raw jhrs, so either name gives the same
     * result.
     */
    public String getJhrsSimple() {
        return jhrs;
    }

    public String getJhrs_simple() {
        return jhrs;
    }

    public String getMajor_code() {
        // Uses TextUtils.isEmpty rather than a numeric test, so only null or "" becomes "--"; a
        // code of "0" is shown as it is.
        if (TextUtils.isEmpty(major_code)) {
            return "--";
        } else {
            return major_code;
        }
    }

    public String getMajor_code_simple() {
        return major_code;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    /**
     * Falls back to the college code when the group code is null or empty; for example, a group
     * code of "" with a college code of "1001" returns "1001".
     */
    public String getMajor_group_code_or_college_code() {
        if (TextUtils.isEmpty(major_group_code))
            return getCollege_code();
        else
            return major_group_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getMajor_money() {
        if (DataUtils.str2Int(major_money) == 0) {
            return "--";
        } else {
            return major_money;
        }
    }

    public String getMajor_money_simple() {
        return major_money;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMajor_year() {
        if (DataUtils.str2Int(major_year) == 0) {
            return "--";
        } else {
            return major_year;
        }
    }

    public String getMajor_year_simple() {
        return major_year;
    }

    /**
     * Returns the raw value with no "--" substitution, unlike the other score getters.
     */
    public String getMax_score() {
        return max_score;
    }

    public String getScore() {
        if (DataUtils.str2Int(score) == 0) {
            return "--";
        } else {
            return score;
        }
    }

    public String getScoreSimple() {
        return score;
    }

    public String getZdwc() {
        if (DataUtils.str2Int(zdwc) == 0) {
            return "--";
        } else {
            return zdwc;
        }
    }

    public String getZdwc_simple() {
        return zdwc;
    }

    /**
     * Setters store the raw text and "--" is produced only on read, so the raw getters still see
     * exactly what was set.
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

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public void setMajor_mark_second(String major_mark_second) {
        this.major_mark_second = major_mark_second;
    }

    public void setMajor_money(String major_money) {
        this.major_money = major_money;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setMajor_year(String major_year) {
        this.major_year = major_year;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean showCollegeCode() {
        // False for null, "" or "0"; for example, "1001" gives true.
        return !TextUtils.isEmpty(college_code) && !TextUtils.equals(college_code, "0");
    }


    public boolean showMajorMark() {
        // True for any non-empty mark, including "0".
        return !TextUtils.isEmpty(major_mark);
    }
}

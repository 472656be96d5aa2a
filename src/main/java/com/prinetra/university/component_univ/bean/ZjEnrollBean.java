/*
 * One enrollment row of six strings. lq, score and zdwc each have two getters. The plain getter
 * shows a value that DataUtils.str2Int reads as zero as "--" for display. The Simple getter
 * returns the stored string unchanged.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.baselibrary.utils.temp.DataUtils;

public class ZjEnrollBean {

    private String lq;
    private String major_mark;
    private String major_name;
    private String plan;
    private String score;
    private String zdwc;

    public String getLq() {
        // The "--" choice depends entirely on DataUtils.str2Int. A stored "0" shows as "--", and
        // "512" shows as "512".
        return DataUtils.str2Int(lq) == 0 ? "--" : lq;
    }

    /**
     * Use this raw form when the value is parsed further, since "--" is not a number.
     */
    public String getLqSimple(){
        return lq;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_name() {
        return major_name;
    }

    /**
     * plan gets no zero masking, so a stored "0" is shown as "0".
     */
    public String getPlan() {
        return plan;
    }

    public String getScore() {
        return DataUtils.str2Int(score) == 0 ? "--" : score;
    }

    /**
     * Returns the stored score even when it is zero, so "0" stays "0" here but shows as "--"
     * through getScore.
     */
    public String getScoreSimple(){
        return score;
    }

    public String getZdwc() {
        return DataUtils.str2Int(zdwc) == 0 ? "--" : zdwc;
    }

    public String getZdwcSimple(){
        return zdwc;
    }

    public void setLq(String lq) {
        this.lq = lq;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }
}

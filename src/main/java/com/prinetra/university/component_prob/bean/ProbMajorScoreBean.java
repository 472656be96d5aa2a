/*
 * Serializable row of major scores read through Gson. Three fields take their JSON keys from
 * @SerializedName, so lscore, hscore and ascore land in difen, gaofen and pjfen, and writing emits
 * those JSON names again.
 */
package com.prinetra.university.component_prob.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProbMajorScoreBean implements Serializable {
    /**
     * Fixed at 1 so that rows serialized earlier still read after compatible field changes.
     * Without it, the computed id would shift and reading would throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * major : 计算机科学与技术
     * lscore : 585
     * hscore : 590
     * ascore : 585
     * zdwc : 67
     * year : 2012
     * major_lqgl : 中
     */

    @SerializedName("lscore")
    private String difen;
    @SerializedName("hscore")
    private String gaofen;
    private String major;
    @SerializedName("ascore")
    private String pjfen;
    private String zdwc;
    private String year;
    private String major_lqgl;
    private String pici2;
    private String pc;

    public String getDifen() {
        return difen;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getMajor() {
        return major;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getYear() {
        return year;
    }

    public String getMajor_lqgl() {
        return major_lqgl;
    }

    public String getPici2() {
        return pici2;
    }

    public String getPc() {
        return pc;
    }
}

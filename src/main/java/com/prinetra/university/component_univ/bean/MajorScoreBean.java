/*
 * Holds one row of per-major score data as strings. It is read from JSON by Gson and is
 * Serializable. With getters only, its fields are filled by Gson.
 */
package com.prinetra.university.component_univ.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MajorScoreBean implements Serializable {


    /**
     * A fixed id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads this field from either "difen" or "lscore" and writes it back as "difen"; the
     * same rule holds for the other three annotated fields with their own pairs of names.
     */
    @SerializedName(value = "difen", alternate = {"lscore"})
    private String difen;
    @SerializedName(value = "gaofen", alternate = {"hscore"})
    private String gaofen;
    private String luqu;
    @SerializedName(value = "major", alternate = {"mname"})
    private String major;
    private String major_lqgl;
    private String pc;
    private String pici2;
    private String pici3;
    @SerializedName(value = "pjfen", alternate = {"ascore"})
    private String pjfen;

    private String select_grade;
    private String year;

    private String zdwc;

    public String getDifen() {
        return difen;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getLuqu() {
        return luqu;
    }

    public String getMajor() {
        return major;
    }

    public String getMajor_lqgl() {
        return major_lqgl;
    }

    public String getPc() {
        return pc;
    }

    public String getPici2() {
        return pici2;
    }

    public String getPici3() {
        return pici3;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getYear() {
        return year;
    }

    public String getZdwc() {
        return zdwc;
    }
}

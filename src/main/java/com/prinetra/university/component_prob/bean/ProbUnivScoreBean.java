/*
 * Serializable score row with getters and setters, read through Gson. Four fields accept either of
 * two JSON key names. The same class therefore parses payloads that use lscore, ascore, hscore and
 * pici3 as well as ones that use difen, pjfen, gaofen and pici.
 */
package com.prinetra.university.component_prob.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProbUnivScoreBean implements Serializable{
    /**
     * A fixed id keeps rows serialized earlier readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * type : 理科
     * tdscore :
     * lscore : 579
     * ascore :
     * hscore : 579
     * zdwc : 46
     * pici3 : 本二
     * select_grade : 4
     * year : 2016
     */

    private String id;
    private String type;
    private String tdscore;
    /**
     * On read Gson accepts "difen" or "lscore"; on write it emits "difen", so a round trip renames
     * lscore to difen.
     */
    @SerializedName(alternate = "lscore", value = "difen")
    private String difen;
    @SerializedName(alternate = "ascore", value = "pjfen")
    private String pjfen;
    @SerializedName(alternate = "hscore", value = "gaofen")
    private String gaofen;
    private String zdwc;
    /**
     * Same pattern: "pici3" in the input comes out as "pici". Here the sample value is text,
     * unlike the numeric pici3 in ProbChartBean.
     */
    @SerializedName(alternate = "pici3", value = "pici")
    private String pici;
    private String select_grade;
    private String year;
    private String bz;
    /**
     * Not in the sample, so it stays null unless setXc is called or the payload carries it.
     */
    private String xc;

    public String getType() {
        return type;
    }

    public String getTdscore() {
        return tdscore;
    }

    public String getDifen() {
        return difen;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getPici() {
        return pici;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getYear() {
        return year;
    }

    public String getId() {
        return id;
    }

    public String getBz() {
        return bz;
    }

    public String getXc() {
        return xc;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDifen(String difen) {
        this.difen = difen;
    }

    public void setGaofen(String gaofen) {
        this.gaofen = gaofen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setPjfen(String pjfen) {
        this.pjfen = pjfen;
    }

    public void setSelect_grade(String select_grade) {
        this.select_grade = select_grade;
    }

    public void setTdscore(String tdscore) {
        this.tdscore = tdscore;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXc(String xc) {
        this.xc = xc;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }
}

/*
 * Serializable score record read through Gson. Four fields accept more than one JSON key through
 * @SerializedName alternates, so responses with different key spellings land in the same field.
 * Most accessors return raw strings, but two build display text. getMajorGroupTableType joins the
 * group code and a mark, choosing the mark field by CommonUtils.isMajorGroup312().
 * getType_name_show gives a fixed label when type_name is empty.
 */
package com.prinetra.university.component_univ.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;

public class UnivScoreBean implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String avg_zdwc;
    private String beiz;
    private String bz;
    private String college_code;
    /**
     * Gson reads this from difen, lscore or score, and writes only the primary name difen when
     * serializing.
     */
    @SerializedName(value = "difen", alternate = {"lscore","score"}) 
    private String difen;
    /**
     * Filled from gaofen, hscore or max_score, so a response that sends max_score still reaches
     * getGaofen.
     */
    @SerializedName(value = "gaofen", alternate = {"hscore", "max_score"})
    private String gaofen;
    private String id;
    private String major_group_code;
    private String major_mark;
    /**
     * Has no getter of its own and is read only by getMajorGroupTableType.
     */
    private String major_mark_second;
    /**
     * A single alternate here: the key pici3 also fills pici.
     */
    @SerializedName(value = "pici", alternate = "pici3")
    private String pici;

    /**
     * Filled from pjfen, ascore or avg_score.
     */
    @SerializedName(value = "pjfen", alternate = {"ascore", "avg_score"})
    private String pjfen;
    private String remark;
    private String select_grade;

    private String tdscore;
    
    private String type;
    private String type_id;
    /**
     * May arrive under the key zsfx; getType_name_show works on whatever value ends up here.
     */
    @SerializedName(value = "type_name", alternate = "zsfx")
    private String type_name;
    
    private String xc;
    private String year;
    private String zdwc;

    public String getAvg_zdwc() {
        return this.avg_zdwc;
    }

    public String getBeiz() {
        return this.beiz;
    }

    public String getBz() {
        return this.bz;
    }

    public String getCollege_code() {
        return this.college_code;
    }

    public String getDifen() {
        return this.difen;
    }

    public String getGaofen() {
        return this.gaofen;
    }

    public String getId() {
        return this.id;
    }

    // Group code and mark on two lines, "-" where missing
    public String getMajorGroupTableType() {
        // TextUtils.isEmpty treats null and "" alike. For example, code "05" with an empty mark
        // gives "05\n-", and both empty gives "-\n-".
        String majorGroupCodeStr = TextUtils.isEmpty(major_group_code) ? "-" : major_group_code;

        String majorMarkStr;
        // The global 312 setting picks which mark field is read. In that mode major_mark is
        // ignored, even if major_mark_second is empty and major_mark is not.
        if (CommonUtils.isMajorGroup312()) {
            majorMarkStr = TextUtils.isEmpty(major_mark_second) ? "-" : major_mark_second;
        } else {
            majorMarkStr = TextUtils.isEmpty(major_mark) ? "-" : major_mark;
        }

        return majorGroupCodeStr + "\n" + majorMarkStr;
    }

    public String getMajor_group_code() {
        return this.major_group_code;
    }

    public String getMajor_mark() {
        return this.major_mark;
    }

    public String getPici() {
        return this.pici;
    }

    public String getPjfen() {
        return this.pjfen;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSelect_grade() {
        return this.select_grade;
    }

    public String getTdscore() {
        return this.tdscore;
    }

    public String getType() {
        return this.type;
    }

    public String getType_id() {
        return this.type_id;
    }

    public String getType_name() {
        return this.type_name;
    }
    
    /**
     * A null or empty type_name shows as the fixed label 普通, and any other value passes through.
     * Unlike UnivScoreShowBean, type_id is not checked.
     */
    public String getType_name_show() {
        return TextUtils.isEmpty(type_name) ? "普通" : type_name;
    }

    public String getXc() {
        return this.xc;
    }

    public String getYear() {
        return this.year;
    }

    public String getZdwc() {
        return this.zdwc;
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

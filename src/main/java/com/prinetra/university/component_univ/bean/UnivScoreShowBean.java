/*
 * Score row ready for display. The constructor fixes fourteen values. Three more, majorGroupCode,
 * luQu and isBuLu, are set afterwards through setters that return this, so calls can chain
 * straight after the constructor. getType_name_show is the only accessor that computes its result
 * instead of returning a field.
 */
package com.prinetra.university.component_univ.bean;

import android.text.TextUtils;

public class UnivScoreShowBean {
    private String year;
    private String college_code;
    private String pici;
    private String select_grade;
    private String gaofen;
    private String pjfen;
    private String difen;
    private String zdwc;
    private String type_id;
    private String type_name;
    private String major_mark;

    private boolean showMark;
    private String remark;
    private String majorGroupTableType;

    /**
     * These three are not constructor arguments, so they stay null or false unless the chained
     * setters run after construction.
     */
    private String majorGroupCode;
    private String luQu;
    private boolean isBuLu;

    /**
     * Fourteen positional parameters, twelve of them Strings, stored exactly as passed with no
     * null checks. The caller's order, especially gaofen, pjfen, difen, must match this signature.
     */
    public UnivScoreShowBean(String year, String college_code, String pici, String select_grade, String gaofen, String pjfen, String difen, String zdwc, String type_id, String type_name, String major_mark, boolean showMark, String remark,
            String majorGroupTableType) {
        this.year = year;
        this.college_code = college_code;
        this.pici = pici;
        this.select_grade = select_grade;
        this.gaofen = gaofen;
        this.pjfen = pjfen;
        this.difen = difen;
        this.zdwc = zdwc;
        this.type_id = type_id;
        this.type_name = type_name;
        this.major_mark = major_mark;
        this.showMark = showMark;
        this.remark = remark;
        this.majorGroupTableType = majorGroupTableType;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getDifen() {
        return difen;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getLuQu() {
        return luQu;
    }

    public String getMajorGroupCode() {
        return majorGroupCode;
    }

    public String getMajorGroupTableType() {
        return majorGroupTableType;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getPici() {
        return pici;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getRemark() {
        return remark;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
    
    public String getType_name_show() {
        // The label fallback applies only when type_id is "0" or empty. For example, type_id "0"
        // with a null type_name gives 普通, while type_id "2" with a null type_name returns null.
        if (TextUtils.equals(type_id, "0") || TextUtils.isEmpty(type_id)) {
            return TextUtils.isEmpty(type_name) ? "普通" : type_name;
        }

        return type_name;
    }

    public String getYear() {
        return year;
    }

    public String getZdwc() {
        return zdwc;
    }

    public boolean isBuLu() {
        return isBuLu;
    }

    public boolean isShowMark() {
        return showMark;
    }

    /**
     * Returns this instead of void so it can be chained after the constructor, as setLuQu and
     * setMajorGroupCode do.
     */
    public UnivScoreShowBean setBuLu(boolean isBuLu) {
        this.isBuLu = isBuLu;
        return this;
    }

    public UnivScoreShowBean setLuQu(String luQu) {
        this.luQu = luQu;
        return this;
    }

    public UnivScoreShowBean setMajorGroupCode(String majorGroupCode) {
        this.majorGroupCode = majorGroupCode;
        return this;
    }
}

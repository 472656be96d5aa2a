/*
 * Holds one score record as strings: chinese, math, english, grade and several abbreviated fields,
 * plus id, pici, pm, status and two select_grade fields. Identity rests on id alone: equals and
 * hashCode ignore every other field. The static helpers copy fixed subsets of fields into new
 * HashMaps. createMark and createSelect each come in two overloads, one for ReportBean and one for
 * this class, and both overloads produce maps with the same keys.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GradeRankBean implements Serializable {

    /**
     * Fixed at 1L, so existing serialized data stays readable after compatible field changes.
     * Change it only when old data must be rejected.
     */
    private static final long serialVersionUID = 1L;
    private String chinese;
    private String dl;
    private String english;
    /**
     * Gson fills grade from the JSON key "grade", "kf" or "ranking". If more than one is present,
     * the last one parsed wins. When writing JSON, Gson uses only "grade".
     */
    @SerializedName(value = "grade", alternate = {"kf", "ranking"})
    private String grade;
    private String hx;
    private String id;
    private String js;
    private String ls;
    private String math;
    private String pici;
    private String pm;
    /**
     * pm, select_grade1 and select_grade2 can only be read through this class's methods. Their
     * values arrive by deserialization, such as Gson, which writes fields directly.
     */
    private String select_grade1;
    private String select_grade2;
    private String status;
    private String sw;
    private String wl;
    private String wuli;
    private String zz;

    /**
     * Two beans match when their ids are equal or both are null, whatever their scores. Because
     * getClass is compared, a subclass instance never equals a GradeRankBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        GradeRankBean bean = (GradeRankBean) o;

        return id != null ? id.equals(bean.id) : bean.id == null;
    }

    public String getChinese() {
        return chinese;
    }

    public String getDl() {
        return dl;
    }

    public String getEnglish() {
        return english;
    }

    public String getGrade() {
        return grade;
    }

    public String getHx() {
        return hx;
    }

    public String getId() {
        return id;
    }

    public String getJs() {
        return js;
    }

    public String getLs() {
        return ls;
    }

    public String getMath() {
        return math;
    }

    public String getPici() {
        return pici;
    }

    public String getPm() {
        return pm;
    }

    public String getSelect_grade1() {
        return select_grade1;
    }

    public String getSelect_grade2() {
        return select_grade2;
    }

    public String getStatus() {
        return status;
    }

    public String getSw() {
        return sw;
    }

    public String getWl() {
        return wl;
    }

    public String getWuli() {
        return wuli;
    }

    public String getZz() {
        return zz;
    }

    /**
     * Stays consistent with equals by hashing id alone, with a null id hashing to 0. Changing id
     * while the bean sits in a HashSet or HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setMath(String math) {
        this.math = math;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setWuli(String wuli) {
        this.wuli = wuli;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    /**
     * Returns a new map with keys select_grade1 and select_grade2. A null getter result is stored
     * as a null value, and a null bean throws NullPointerException.
     */
    public static Map<String, String> createSelect(ReportBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("select_grade1", bean.getSelect_grade1());
        map.put("select_grade2", bean.getSelect_grade2());
        return map;
    }

    /**
     * Copies seven fields under keys that match their field names; chinese, math, english and
     * grade are not included.
     */
    public static Map<String, String> createMark(ReportBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("wuli", bean.getWuli());
        map.put("sw", bean.getSw());
        map.put("hx", bean.getHx());
        map.put("js", bean.getJs());
        map.put("ls", bean.getLs());
        map.put("dl", bean.getDl());
        map.put("zz", bean.getZz());
        return map;
    }
    /**
     * Builds the same seven keys from a GradeRankBean, so maps from either source have identical
     * keys.
     */
    public static Map<String, String> createMark(GradeRankBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("wuli", bean.getWuli());
        map.put("sw", bean.getSw());
        map.put("hx", bean.getHx());
        map.put("js", bean.getJs());
        map.put("ls", bean.getLs());
        map.put("dl", bean.getDl());
        map.put("zz", bean.getZz());
        return map;
    }
    public static Map<String, String> createSelect(GradeRankBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("select_grade1", bean.getSelect_grade1());
        map.put("select_grade2", bean.getSelect_grade2());
        return map;
    }
}

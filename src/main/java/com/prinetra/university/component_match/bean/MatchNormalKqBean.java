/*
 * Holds one college entry with scores, flags, ranks and two nested lists, MatchCollegeScore and
 * MatchLuqvScore, behind plain getters and setters. The only derived value is getSchoolType, which
 * passes school_type through CommonUtils.getNhValue and returns "" in place of an empty or null
 * result. showSchoolType tests that text. Unlike the major-group and special beans, it does not
 * append a value looked up from typeid, though typeid is stored here too.
 */
package com.prinetra.university.component_match.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

public class MatchNormalKqBean {

    private String ascore;
    private String cid;
    private String college_code;
    private String difen;
    private String gl;
    private String gz_id;
    private String img;
    /**
     * is211, is985 and isDoubleA are kept as Strings, so any test of their values is done by the
     * reader, not here.
     */
    private String is211;
    private String is985;
    private String isDoubleA;
    private String jhrs;
    private String location;
    private String lscore;
    private String luqu;
    private String name;
    private String pjfen;
    private String select_grade;
    /**
     * sort is an int and reads 0 when never set.
     */
    private int sort;
    private String typeid;
    /**
     * Both nested lists stay null until their setters run, and their getters return the stored
     * list, not a copy.
     */
    private List<MatchCollegeScore> college_score;
    private List<MatchLuqvScore> luqu_score_data;
    private String level;
    /**
     * paiming holds plain strings and is null until setPaiming is called.
     */
    private List<String> paiming;
    private String school_type;
    /**
     * type and typeid are both stored here; getSchoolType reads neither of them.
     */
    private String type;

    public String getAscore() {
        return ascore;
    }

    public String getCid() {
        return cid;
    }

    public String getCollege_code() {
        return college_code;
    }

    public List<MatchCollegeScore> getCollege_score() {
        return college_score;
    }

    public String getDifen() {
        return difen;
    }

    public String getGl() {
        return gl;
    }

    public String getGz_id() {
        return gz_id;
    }

    public String getImg() {
        return img;
    }

    public String getIs211() {
        return is211;
    }

    public String getIs985() {
        return is985;
    }

    public String getIsDoubleA() {
        return isDoubleA;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getLscore() {
        return lscore;
    }

    public String getLuqu() {
        return luqu;
    }

    public List<MatchLuqvScore> getLuqu_score_data() {
        return luqu_score_data;
    }

    public String getName() {
        return name;
    }

    public List<String> getPaiming() {
        return paiming;
    }

    public String getPjfen() {
        return pjfen;
    }

    /**
     * Returns the getNhValue result for school_type, or "" when that result is null or empty, so
     * callers always get a non-null String. The StringBuilder only ever holds that one value.
     */
    public String getSchoolType() {
        String nhValue = CommonUtils.getNhValue(school_type);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(nhValue)) {
            sb.append(nhValue);
        }
        return sb.toString();
    }

    public String getSchool_type() {
        return school_type;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setAscore(String ascore) {
        this.ascore = ascore;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setCollege_score(List<MatchCollegeScore> college_score) {
        this.college_score = college_score;
    }

    public void setDifen(String difen) {
        this.difen = difen;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setGz_id(String gz_id) {
        this.gz_id = gz_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs211(String is211) {
        this.is211 = is211;
    }

    public void setIs985(String is985) {
        this.is985 = is985;
    }

    public void setIsDoubleA(String isDoubleA) {
        this.isDoubleA = isDoubleA;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setLuqu(String luqu) {
        this.luqu = luqu;
    }

    public void setLuqu_score_data(List<MatchLuqvScore> luqu_score_data) {
        this.luqu_score_data = luqu_score_data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaiming(List<String> paiming) {
        this.paiming = paiming;
    }

    public void setPjfen(String pjfen) {
        this.pjfen = pjfen;
    }

    public void setSchool_type(String school_type) {
        this.school_type = school_type;
    }

    public void setSelect_grade(String select_grade) {
        this.select_grade = select_grade;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Calls getSchoolType on every call, so the lookup runs each time. Returns true only when the
     * lookup gave non-empty text.
     */
    public boolean showSchoolType() {
        return !TextUtils.isEmpty(getSchoolType());
    }
}

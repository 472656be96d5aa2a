/*
 * Holds one major entry joined to its college data, with fees, plan year, scores, ranks and a list
 * of MatchLuqvScore entries, behind plain getters and setters that store values unchecked. Two
 * getters add display logic. getCollege_code_show hands college_code to
 * CommonUtils2.valueOrDefault with "-" as the default. getSchoolTypeAndType joins the CommonUtils
 * lookups for school_type and typeid the same way MatchMajorGroupKqBean does, and
 * showSchoolTypeAndType tests the joined label. Strings and the list start null, while gl_num,
 * unusual and major_score_year start at 0.
 */
package com.prinetra.university.component_match.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

public class MatchSpecialKqBean {

    private String lk_lqrs;
    private String wk_lqrs;
    private String id;
    private String cid;
    private String college_code;
    private String college_name;
    private String location;
    private String img;
    private String school_type;
    /**
     * type_id is stored alongside typeid below; only typeid feeds getSchoolTypeAndType.
     */
    private String  type_id;
    private String type_name;
    private String is_new_major;
    private String plan_year;
    private String major_code;
    private String major_name;
    private String major_mark;
    private String major_mark_second;
    private String major_language;
    private String major_year;
    private String major_money;
    private String hotel_money;
    private String gl;
    /**
     * gl_num is an int beside the String gl, so it reads 0 when never set.
     */
    private int gl_num;
    private String min_score;
    private String city;
    private String jhrs;
    private String typeid;
    /**
     * unusual is stored as an int; no method here interprets it beyond returning it.
     */
    private int unusual;
    /**
     * major_score_year is an int here, while MatchMajorGroupKqBean keeps a field of the same name
     * as a String. Values cannot move between the two without conversion.
     */
    private int major_score_year;
    /**
     * Null until set. The getter returns the stored list, not a copy.
     */
    private List<MatchLuqvScore> luqu_score_data;
    private String lzdwc;
    private String wzdwc;
    private String zdwc;
    /**
     * lpjfen and wpjfen are Strings kept as received, and no arithmetic on them is done in this
     * class.
     */
    private String lpjfen;
    private String wpjfen;
    /**
     * lqrs, lk_lqrs and wk_lqrs are separate Strings, and nothing here checks that they agree with
     * each other.
     */
    private String lqrs;
    private String lscore;
    private String wscore;

    public String getCid() {
        return cid;
    }

    public String getCity() {
        return city;
    }

    public String getCollege_code() {
        return college_code;
    }

    /**
     * Display form of college_code: the call passes "-" as the fallback, and
     * CommonUtils2.valueOrDefault decides when that fallback is used. getCollege_code still
     * returns the raw field for code that needs it.
     */
    public String getCollege_code_show(){
        return CommonUtils2.valueOrDefault(college_code,"-");
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getGl() {
        return gl;
    }

    public int getGl_num() {
        return gl_num;
    }

    public String getHotel_money() {
        return hotel_money;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_new_major() {
        return is_new_major;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public String getLocation() {
        return location;
    }

    public String getLpjfen() {
        return lpjfen;
    }

    public String getLqrs() {
        return lqrs;
    }

    public String getLscore() {
        return lscore;
    }

    public List<MatchLuqvScore> getLuqu_score_data() {
        return luqu_score_data;
    }

    public String getLzdwc() {
        return lzdwc;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_language() {
        return major_language;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getMajor_name() {
        return major_name;
    }

    public int getMajor_score_year() {
        return major_score_year;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getPlan_year() {
        return plan_year;
    }

    /**
     * Uses the same rule as MatchMajorGroupKqBean. The school_type value and the typeid value are
     * joined by "/" when both are non-empty, either one stands alone when the other is empty, and
     * the result is "" when both are. For lookups giving "X" and "", the result is "X".
     */
    public String getSchoolTypeAndType() {
        String nhValue = CommonUtils.getNhValue(school_type);
        String schoolTypeValue  = CommonUtils.getSchoolTypeValue(typeid, true);
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so a null lookup result is skipped rather
        // than appended as "null".
        if (!TextUtils.isEmpty(nhValue)) {
            sb.append(nhValue);
            if (!TextUtils.isEmpty(schoolTypeValue)) {
                // "/" is added only when both parts are non-empty, so an empty part never leaves a
                // dangling separator.
                sb.append("/");
                sb.append(schoolTypeValue);
            }
        } else {
            if (!TextUtils.isEmpty(schoolTypeValue)) {
                sb.append(schoolTypeValue);
            }
        }
        return sb.toString();
    }

    public String getSchool_type() {
        return school_type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTypeid() {
        return typeid;
    }

    public int getUnusual() {
        return unusual;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public String getWpjfen() {
        return wpjfen;
    }

    public String getWscore() {
        return wscore;
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public String getZdwc() {
        return zdwc;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setGl_num(int gl_num) {
        this.gl_num = gl_num;
    }

    public void setHotel_money(String hotel_money) {
        this.hotel_money = hotel_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_new_major(String is_new_major) {
        this.is_new_major = is_new_major;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public void setLk_lqrs(String lk_lqrs) {
        this.lk_lqrs = lk_lqrs;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLpjfen(String lpjfen) {
        this.lpjfen = lpjfen;
    }

    public void setLqrs(String lqrs) {
        this.lqrs = lqrs;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setLuqu_score_data(List<MatchLuqvScore> luqu_score_data) {
        this.luqu_score_data = luqu_score_data;
    }

    public void setLzdwc(String lzdwc) {
        this.lzdwc = lzdwc;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public void setMajor_language(String major_language) {
        this.major_language = major_language;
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

    public void setMajor_score_year(int major_score_year) {
        this.major_score_year = major_score_year;
    }

    public void setMajor_year(String major_year) {
        this.major_year = major_year;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setSchool_type(String school_type) {
        this.school_type = school_type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public void setWk_lqrs(String wk_lqrs) {
        this.wk_lqrs = wk_lqrs;
    }

    public void setWpjfen(String wpjfen) {
        this.wpjfen = wpjfen;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public void setWzdwc(String wzdwc) {
        this.wzdwc = wzdwc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    /**
     * Builds the label again on every call, repeating both lookups. Returns true only when at
     * least one lookup produced text.
     */
    public boolean showSchoolTypeAndType() {
        return !TextUtils.isEmpty(getSchoolTypeAndType());
    }
}

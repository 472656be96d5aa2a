/*
 * Holds one school's detail record as Gson fills it from JSON, with most values kept as raw
 * strings behind getters. Flags coded as "1" are turned into booleans, and getProvinceAndCity
 * builds the single derived display string from location and city. Most list fields start as empty
 * lists, so a response without that key still yields a list that can be iterated; wpzt has no
 * initializer and stays null in that case.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnivDetailBean implements Serializable {
    /**
     * Fixed so that a serialized instance stays readable as long as the field set is compatible.
     */
    private static final long serialVersionUID = 1L;

    private String cid;
    private String name;
    private String img;
    private String city;
    private String location;
    private String type;
    private String schooltype;
    private String level;
    private String landline;
    private String zaddr;
    private String intr;
    private String school_type;
    private String cjsj;
    private String sex_ratio;
    private String students;
    private String is211;
    private String is985;
    /**
     * Gson fills this field from the key "isDoubleA" or, failing that, "issyl"; when writing JSON
     * it uses "isDoubleA".
     */
    @SerializedName(value = "isDoubleA", alternate = {"issyl"})
    private String isDoubleA;
    private String heat;
    private String rk_paiming;
    private String tupian;
    private String bsd;
    private String ssd;
    private String xyh_paiming;
    private String qs_paiming;
    private String zk_ranking;
    private String ylzy_paiming;
    private String share_url;
    private String is_baoyan;
    private String is_national_key;
    private String ssd_remark;
    private String bsd_remark;
    private String employment_report_count;

    /**
     * Initialized here so the getter returns an empty list, not null, when the JSON has no
     * jxj_list key.
     */
    private List<SsBean> jxj_list = new ArrayList<>();
    /**
     * Not initialized, so getWpzt returns null when the key is absent; callers must check for null
     * before iterating.
     */
    private List<String> wpzt;
    private List<IdAndName> tszy = new ArrayList<>();
    private List<IdAndName> yxsz = new ArrayList<>();

    private List<String> guide_year_list = new ArrayList<>();

    private List<SubjectReviewRound> subject_review_round_list = new ArrayList<>();

    public String getBsd_remark() {
        return bsd_remark;
    }

    public String getEmployment_report_count() {
        return employment_report_count;
    }

    /**
     * True only for the exact string "1"; null, "0" or any other text gives false, so a missing
     * key reads as false.
     */
    public boolean isBaoyan() {
        return "1".equals(is_baoyan);
    }

    public boolean isNationalKey() {
        return "1".equals(is_national_key);
    }

    public String getSsd_remark() {
        return ssd_remark;
    }

    public void setBsd_remark(String bsd_remark) {
        this.bsd_remark = bsd_remark;
    }

    public void setEmployment_report_count(String employment_report_count) {
        this.employment_report_count = employment_report_count;
    }

    public void setIs_baoyan(String is_baoyan) {
        this.is_baoyan = is_baoyan;
    }

    public void setIs_national_key(String is_national_key) {
        this.is_national_key = is_national_key;
    }

    public void setSsd_remark(String ssd_remark) {
        this.ssd_remark = ssd_remark;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    public String getType() {
        return type;
    }

    public String getSchooltype() {
        return schooltype;
    }

    public String getLevel() {
        return level;
    }

    public String getLandline() {
        return landline;
    }

    public String getZaddr() {
        return zaddr;
    }

    public String getIntr() {
        return intr;
    }

    public List<SsBean> getJxj_list() {
        return jxj_list;
    }

    public String getSchool_type() {
        return school_type;
    }

    public List<String> getWpzt() {
        return wpzt;
    }

    public List<IdAndName> getTszy() {
        return tszy;
    }

    public List<IdAndName> getYxsz() {
        return yxsz;
    }

    public String getCjsj() {
        return cjsj;
    }

    public String getSex_ratio() {
        return sex_ratio;
    }

    public String getStudents() {
        return students;
    }

    /**
     * Same "1"-only rule as isBaoyan; getIs211 returns the raw string when the caller needs the
     * original value.
     */
    public boolean is211() {
        return "1".equals(is211);
    }

    public String getIs211() {
        return is211;
    }

    public boolean is985() {
        return "1".equals(is985);
    }

    public String getIs985() {
        return is985;
    }

    /**
     * Reads isDoubleA, which may have come from either the "isDoubleA" or the "issyl" key.
     */
    public boolean issyl() {
        return "1".equals(isDoubleA);
    }

    public String getIsDoubleA() {
        return isDoubleA;
    }

    /**
     * Drops one trailing "市" from city and joins the result to location with "-"; for example,
     * "江苏" and "南京市" give "江苏-南京". A null city or location is formatted as the text "null".
     */
    public String getProvinceAndCity() {
        String cityName = city;
        if (cityName != null && cityName.endsWith("市")) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        return String.format("%s-%s", location, cityName);
    }

    public String getHeat() {
        return heat;
    }

    public String getRk_paiming() {
        return rk_paiming;
    }

    public String getTupian() {
        return tupian;
    }

    public String getBsd() {
        return bsd;
    }

    public String getSsd() {
        return ssd;
    }

    public String getXyh_paiming() {
        return xyh_paiming;
    }

    public String getQs_paiming() {
        return qs_paiming;
    }

    public String getZk_ranking() {
        return zk_ranking;
    }

    public String getYlzy_paiming() {
        return ylzy_paiming;
    }

    public List<String> getGuide_year_list() {
        return guide_year_list;
    }

    public List<SubjectReviewRound> getSubject_review_round_list() {
        return subject_review_round_list;
    }
}

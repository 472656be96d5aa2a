/*
 * Models one university major as delivered by several server endpoints, using Gson alternate names
 * so that differently named JSON keys land in the same field. Beyond plain accessors, it carries
 * static helpers that find, remove or append a major in a list by major code. It parses the
 * plan_all string into three per-part counts, which drive the isShowPartN checks and the
 * admission-count label. It also builds HTML font-markup labels for scores, ranks and plans, and
 * createMajorForSubmit copies a subset of fields into the immutable MajorForSubmit payload.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.helper.ext.ListHelper;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Major implements Serializable {

    /**
     * Keys of the map built by getPlanMap. These constants fix both the lookup keys used by
     * isShowPart1 to isShowPart3 and, through LinkedHashMap insertion order, the order of the
     * counts in getPlanShow.
     */
    public static final String PART1 = "PART1";
    public static final String PART2 = "PART2";
    public static final String PART3 = "PART3";
    /**
     * Explicit version, so Java serialization does not derive one from the field list; adding
     * fields leaves previously serialized instances readable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson reads this from major_code or cp_major_code and writes it as major_code; the static
     * list helpers compare majors only by this value.
     */
    @SerializedName(value = "major_code", alternate = "cp_major_code")
    @Expose
    private String major_code;// 专业代码
    @SerializedName(value = "major_name", alternate = "major")
    @Expose
    private String major;// 专业名称
    /**
     * Accepts five JSON key names; if a response carries more than one of them, Gson keeps the
     * value it reads last. It is written back out as grade_remain_num and passed on as the jhrs
     * value of MajorForSubmit.
     */
    @SerializedName(value = "grade_remain_num", alternate = {"major_jhrs", "jhrs", "zsjh_jhrs", "num"})
    private String num;//计划人数
    @SerializedName(value = "score", alternate = "lq_score")
    private String score;// 最低分
    @Expose
    @SerializedName(value = "major_mark", alternate = "subjectRange")
    private String major_mark;//选科要求


    @SerializedName(value = "zsjh_major_money", alternate = "major_money")
    private String zsjh_major_money;

    @SerializedName(value = "zsjh_major_year", alternate = "major_year")
    private String zsjh_major_year;
    @SerializedName(value = "major_mark_second", alternate = "subjectRangeSecond")
    private String major_mark_second;
    @Expose
    private String college_name;
    @Expose
    private String college_code;

    private String major_score_year;
    @Expose
    private String cid;
    private String tb_major_id;
    private String selected_major_id;
    private String plan_year;
    /**
     * Serialized under lq and read from lq or plan_all. It is expected in the form a/b/c, which
     * getPlanMap splits into the PART1 to PART3 counts.
     */
    @Expose
    @SerializedName(alternate = "plan_all", value = "lq")
    private String plan_all;
    private String id;
    private String city;// 城市
    @Expose
    private String pici;// 批次
    private String type_id;
    private String typeid;
    private String subject_range;
    private String subject_range_second;
    private String lqrs;// 录取人数
    private String wk_lqrs;// 文科录取人数
    private String lk_lqrs;// 理科录取人数
    private String difen;
    private String zdwc;//最低位次
    private String min_score;
    private String unlimit;
    private String sort;
    @Expose
    private String major_group_code;// 专业组代码
    private String major_group_lqrs;// 专业组录取人数
    private String major_group_wk_lqrs;// 专业组文科录取人数
    private String major_group_lk_lqrs;// 专业组理科录取人数
    private String wscore;
    private String lscore;
    private String gl;// 概率
    @Expose
    private String zz;// 政治
    @Expose
    private String dl;// 地理
    @Expose
    private String hx;// 化学
    @Expose
    private String ls;// 历史
    @Expose
    private String js;// 技术
    /**
     * Field name and JSON name differ here: Gson writes wuli and also accepts wl on input, and
     * createMajorForSubmit forwards the value as the wuli argument.
     */
    @Expose
    @SerializedName(value = "wuli", alternate = "wl")
    private String wl;// 物理
    @Expose
    private String sw;// 生物

    @Expose
    private String part1_score;
    @Expose
    private String part2_score;
    @Expose
    private String part3_score;
    @Expose
    private String part1_zdwc;
    @Expose
    private String part2_zdwc;
    @Expose
    private String part3_zdwc;
    private String is_tj;
    /**
     * Primitive ints, so a response without these keys leaves them at 0 rather than null.
     */
    @Expose
    private int kf;
    @Expose
    private int kq;
    @Expose
    private int zyid;// 志愿id

    @Expose
    private String year;//年份
    private String wzdwc;
    private String lzdwc;
    private String college_mark;
    private String version;
    private String lq_zdwc;
    private String warning_type;
    @Expose
    private String location;//地域
    private String is_new_major;
    /**
     * Only the exact string 1 makes isSelected true; 0, null or any other value reads as not
     * selected.
     */
    private String is_selected;// 是否已被选择  1：是；0：否
    @Expose
    private String is_tb;// 是否添加到填报 1：是；0：否
    private String gl_type;    //概率类型
    private String hotel_money;    //住宿费
    private String group_jhrs;    //组计划数
    private String group_major_num;    //组内专业数
    private int match;
    /**
     * An int kept apart from gl and set only through setGl_num; getGlValue never touches it.
     */
    private int gl_num;//表格概率
    private String major_language;

    private String tbid;


    public Major() {
    }

    /**
     * Linear scan by major code only, returning the first matching position or -1; all other
     * fields are ignored. TextUtils.equals treats two null codes as equal, so a major without a
     * code matches the first codeless entry.
     */
    public static int containMajorIndex(List<Major> majors, Major major) {
        for (int i = 0; i < majors.size(); i++) {
            Major m = majors.get(i);
            if (TextUtils.equals(major.getMajor_code(), m.getMajor_code())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes at most one element, the first whose major code equals the given one, and later
     * duplicates stay in the list. The loop returns right after the removal, so the shifted
     * indices are never visited.
     */
    public static void removeMajor(List<Major> majors, Major major) {
        for (int i = 0; i < majors.size(); i++) {
            Major m = majors.get(i);
            if (TextUtils.equals(major.getMajor_code(), m.getMajor_code())) {
                majors.remove(m);
                return;
            }
        }
    }

    /**
     * Appends without any duplicate check; unlike MajorListBean.addMajor, it does not consult the
     * list first.
     */
    public static void addMajor(List<Major> majors, Major major) {
        majors.add(major);
    }

    /**
     * Splits a subject-requirement string into items, choosing the separator by precedence: a
     * slash if present, else a plus, else a single space. For example, A/B+C splits on the slash
     * into A and B+C, while A+B gives A and B. The argument must not be null, since contains is
     * called on it.
     */
    public static List<String> getMarkList(String markStr) {
        String pattern = " ";
        if (markStr.contains("/")) {
            pattern = "/";
        } else {
            if (markStr.contains("+")) {
                // The plus is escaped because String.split takes a regular expression, where a
                // bare + is a quantifier.
                pattern = "\\+";
            }
        }
        String[] strings = markStr.split(pattern);
       // Arrays.asList returns a fixed-size view over the array, so callers cannot add to or
       // remove from this list.
       return Arrays.asList(strings);
    }

    /**
     * Applies the static splitter to major_mark, so major_mark has to be set first.
     */
    public List<String> getMarkList() {
        return getMarkList(getMajor_mark());
    }

    public boolean isSelected() {
        return "1".equals(is_selected);
    }

    /**
     * Strips the percent sign, keeping only the text before the first %: 85% becomes 85. A null
     * value, or one that does not end in %, is returned unchanged.
     */
    public String getGlValue() {
        if (gl != null && gl.endsWith("%")) {
            return gl.substring(0, gl.indexOf("%"));
        }
        return gl;
    }

    /**
     * Maps gl_type to an icon resource id through CommonUtils.getLabelIconRes.
     */
    public int getGlTypeIcon() {
        return CommonUtils.getLabelIconRes(gl_type);
    }

    // plan_all holds three "/"-separated plan counts, one per part
    private LinkedHashMap<String, Integer> getPlanMap() {
        // Built anew on every call, so isShowPart1 to isShowPart3 and getPlanShow reflect the
        // current plan_all.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(plan_all)) {
            String[] arr = plan_all.split("/");
            // Any other number of parts leaves the map empty, which makes every isShowPartN false
            // and leaves getPlanShow with no numbers to join.
            if (arr.length == 3) {
                map.put(PART1, DataUtils.str2Int(arr[0]));
                map.put(PART2, DataUtils.str2Int(arr[1]));
                map.put(PART3, DataUtils.str2Int(arr[2]));
            }
        }
        return map;
    }

    /**
     * True only when plan_all parsed into three parts and the first count is above zero; parts 2
     * and 3 below follow the same rule.
     */
    public boolean isShowPart1() {
        Integer plan1 = getPlanMap().get(PART1);
        return plan1 != null && plan1 > 0;
    }

    public boolean isShowPart2() {
        Integer plan2 = getPlanMap().get(PART2);
        return plan2 != null && plan2 > 0;
    }

    public boolean isShowPart3() {
        Integer plan3 = getPlanMap().get(PART3);
        return plan3 != null && plan3 > 0;
    }

    /**
     * Builds the admission-count label from the positive plan counts, skipping zeros. For example,
     * plan_all 10/0/5 yields 10 and 5, joined as 10/5 after the caption.
     */
    public String getPlanShow() {
        LinkedHashMap<String, Integer> planMap = getPlanMap();

        List<String> values = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : planMap.entrySet()) {
            if (entry.getValue() > 0) values.add(String.valueOf(entry.getValue()));
        }

        return "<font color='#999999'>录取数</font>" + "<font color='#333333'>" + ListHelper.joinToString(values,
                "/") + "</font>";
    }

    /**
     * Arguments are positional and mostly Strings, so their order must match the MajorForSubmit
     * constructor exactly; a swap still compiles. Several fields are renamed on the way: major
     * goes in as major_name, num as jhrs, zsjh_major_money and zsjh_major_year as major_money and
     * major_year, and wl as wuli.
     */
    public MajorForSubmit createMajorForSubmit() {
        return new MajorForSubmit(zyid, kf, kq,
                cid, college_code, college_name, major_code, major,
                zsjh_major_money, zsjh_major_year, major_mark, num,
                wl, js, sw, ls, hx, dl, zz, location, is_tj, gl_type, college_mark);
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public void setWzdwc(String wzdwc) {
        this.wzdwc = wzdwc;
    }

    public String getLzdwc() {
        return lzdwc;
    }

    public void setLzdwc(String lzdwc) {
        this.lzdwc = lzdwc;
    }

    /**
     * Rank labels for parts 1 to 3; each wraps the matching partN_zdwc in font markup and shows a
     * dash when the stored value is exactly 0.
     */
    public String getZdwc1() {
        return "<font color='#999999'>最低位次</font>" + "<font color='#333333'>" + convertStr(part1_zdwc) + "</font>";
    }

    public String getZdwc2() {
        return "<font color='#999999'>最低位次</font>" + "<font color='#333333'>" + convertStr(part2_zdwc) + "</font>";
    }

    public String getZdwc3() {
        return "<font color='#999999'>最低位次</font>" + "<font color='#333333'>" + convertStr(part3_zdwc) + "</font>";
    }

    /**
     * Replaces only the literal string 0 with a dash, so a zero value displays as -; every other
     * value, including 0.0 or 00, passes through unchanged.
     */
    private String convertStr(String str) {
        if (TextUtils.equals(str, "0")) return "-";
        return str;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCollege_mark() {
        return college_mark;
    }

    public void setCollege_mark(String college_mark) {
        this.college_mark = college_mark;
    }

    public String getVersion() {
        return version;
    }

    public String getLq_zdwc() {
        return lq_zdwc;
    }

    public void setLq_zdwc(String lq_zdwc) {
        this.lq_zdwc = lq_zdwc;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public void setWk_lqrs(String wk_lqrs) {
        this.wk_lqrs = wk_lqrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public void setLk_lqrs(String lk_lqrs) {
        this.lk_lqrs = lk_lqrs;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getIs_tb() {
        return is_tb;
    }

    public void setIs_tb(String is_tb) {
        this.is_tb = is_tb;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public String getLscore() {
        return lscore;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public String getWscore() {
        return wscore;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public String getCity() {
        return city;
    }

    public String getPici() {
        return pici;
    }

    public String getLqrs() {
        return lqrs;
    }

    public void setLqrs(String lqrs) {
        this.lqrs = lqrs;
    }

    public String getDifen() {
        return difen;
    }

    public String getMin_score() {
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getUnlimit() {
        return unlimit;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public String getMajor_group_lqrs() {
        return major_group_lqrs;
    }

    public String getMajor_group_wk_lqrs() {
        return major_group_wk_lqrs;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public void setIs_tj(String is_tj) {
        this.is_tj = is_tj;
    }

    public String getMajor_group_lk_lqrs() {
        return major_group_lk_lqrs;
    }

    public String getMajor_language() {
        return major_language;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKf() {
        return kf;
    }

    public void setKf(int kf) {
        this.kf = kf;
    }

    public int getKq() {
        return kq;
    }

    public void setKq(int kq) {
        this.kq = kq;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public String getLs() {
        return ls;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public String getWl() {
        return wl;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getDl() {
        return dl;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public String getPart1_score() {
        return part1_score;
    }

    public String getPart2_score() {
        return part2_score;
    }

    public String getPart3_score() {
        return part3_score;
    }

    public String getPart1_zdwc() {
        return part1_zdwc;
    }

    public String getPart2_zdwc() {
        return part2_zdwc;
    }

    public String getPart3_zdwc() {
        return part3_zdwc;
    }

    public String getPlan_all() {
        return plan_all;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public String getZz() {
        return zz;
    }

    public int getZyid() {
        return zyid;
    }

    public void setZyid(int zyid) {
        this.zyid = zyid;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getCollege_code() {
        return college_code;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getWarning_type() {
        return warning_type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIs_new_major() {
        return is_new_major;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setGl_type(String gl_type) {
        this.gl_type = gl_type;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getHotel_money() {
        return hotel_money;
    }

    public void setHotel_money(String hotel_money) {
        this.hotel_money = hotel_money;
    }

    public String getGroup_jhrs() {
        return group_jhrs;
    }

    public String getGroup_major_num() {
        return group_major_num;
    }

    /**
     * Reads year and score at call time and inserts them verbatim into the markup; unset fields
     * are concatenated as the text null.
     */
    public String getScore_show() {
        return "<font color='#333333'>" + year + "年最低分:</font><font color='#ff4b4b'>" + score + "</font>";
    }


    public String getCollege_code_show() {
        return "<font color='#333333'>代码:</font><font color='#0077ff'>" + college_code + "</font>";
    }

    /**
     * The value colour is read from the string resource color_theme on every call via
     * Utils.getApp, so this needs the application context that Utils holds.
     */
    public String getYearPlan() {
        return "<font color='#aaaaaa'>" + year + "招生计划:</font><font color='" + Utils.getApp().getString(R.string.color_theme) + "'>" + num + "</font>";
    }


    /**
     * Minimum-score labels for parts 1 to 3, using the same zero-to-dash rule as the rank labels.
     */
    public String getScore1() {
        return "<font color='#999999'>最低分</font>" + "<font color='#333333'>" + convertStr(part1_score) + "</font>";
    }

    public String getScore2() {
        return "<font color='#999999'>最低分</font>" + "<font color='#333333'>" + convertStr(part2_score) + "</font>";

    }

    public String getScore3() {
        return "<font color='#999999'>最低分</font>" + "<font color='#333333'>" + convertStr(part3_score) + "</font>";
    }


    public void setMatch(int match) {
        this.match = match;
    }

    public int getMatch() {
        return match;
    }

    public int getGl_num() {
        return gl_num;
    }

    public void setGl_num(int gl_num) {
        this.gl_num = gl_num;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getSubject_range() {
        return subject_range;
    }

    public String getSubject_range_second() {
        return subject_range_second;
    }

    public String getZsjh_major_money() {
        return zsjh_major_money;
    }

    public void setZsjh_major_money(String zsjh_major_money) {
        this.zsjh_major_money = zsjh_major_money;
    }

    public String getZsjh_major_year() {
        return zsjh_major_year;
    }

    public void setZsjh_major_year(String zsjh_major_year) {
        this.zsjh_major_year = zsjh_major_year;
    }

    public String getTbid() {
        return tbid;
    }

    public void setTbid(String tbid) {
        this.tbid = tbid;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSelected_major_id() {
        return selected_major_id;
    }

    public void setSelected_major_id(String selected_major_id) {
        this.selected_major_id = selected_major_id;
    }

    /**
     * Plain concatenation with no separator: code C1 and name N give C1N.
     */
    public String getCollegeMsg() {
        return college_code + college_name;
    }

    /**
     * Lists only id, major, sort and num, with num shown under its serialized name
     * grade_remain_num.
     */
    @Override
    public String toString() {
        return "Major{" +
                "id='" + id + '\'' +
                ", major='" + major + '\'' +
                ", sort='" + sort + '\'' +
                ", grade_remain_num='" + num + '\'' +
                '}';
    }
}

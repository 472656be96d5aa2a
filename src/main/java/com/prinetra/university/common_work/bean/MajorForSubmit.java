/*
 * Immutable payload for one chosen major, filled once by the constructor;
 * Major.createMajorForSubmit builds it from the college, major, fee, length, subject and flag
 * values.
 */
package com.prinetra.university.common_work.bean;

public class MajorForSubmit {
    /**
     * Every field is private and final with no accessors, so the values can be read back only
     * reflectively, for example by a JSON serializer that uses the field names as keys.
     */
    private final int zyid;          // 志愿ID
    private final int kf;
    private final int kq;
    private final String cid;        // 大学ID
    private final String college_code;  // 大学代码
    private final String college_name;  // 大学名称
    private final String major_code;    // 专业代码
    private final String major_name;    // 专业名称
    private final String major_money;   // 专业学费
    private final String major_year;    // 专业学制
    private final String major_mark;    // 选科要求

    private final String jhrs;          // 计划人数
    /**
     * Named wuli here, matching the JSON name that Major uses for its wl field.
     */
    private final String wuli;          // 物理
    private final String js;            // 技术
    private final String sw;            // 生物
    private final String ls;            // 历史
    private final String hx;            // 化学
    private final String dl;            // 地理
    private final String zz;            // 政治
    private final String location;      // 地点
    private final String is_tj;
    private final String gl_type;       // 概率类型
    private final String college_mark;

    /**
     * All parameters are positional, and the twenty consecutive String parameters from cid to
     * college_mark are easy to transpose; a swap between any two compiles and silently misplaces
     * data.
     */
    public MajorForSubmit(int zyid, int kf, int kq, String cid, String college_code,
                          String college_name, String major_code, String major_name,
                          String major_money, String major_year, String major_mark,
                          String jhrs, String wuli, String js, String sw, String ls,
                          String hx, String dl, String zz, String location, String is_tj,
                          String gl_type, String college_mark) {
        this.zyid = zyid;
        this.kf = kf;
        this.kq = kq;
        this.cid = cid;
        this.college_code = college_code;
        this.college_name = college_name;
        this.major_code = major_code;
        this.major_name = major_name;
        this.major_money = major_money;
        this.major_year = major_year;
        this.major_mark = major_mark;
        this.jhrs = jhrs;

        this.wuli = wuli;
        this.js = js;
        this.sw = sw;
        this.ls = ls;
        this.hx = hx;
        this.dl = dl;
        this.zz = zz;


        this.location = location;
        this.is_tj = is_tj;
        this.gl_type = gl_type;
        this.college_mark = college_mark;
    }
}

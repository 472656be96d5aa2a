/*
 * Read-only holder for one recommended major: code, name, reason text and a score string that
 * MajorRecommendAdapter converts into half-star units.
 */
package com.prinetra.university.component_major.bean;

/***************************************
 ********* 专业推荐
 ***************************************/
public class MajorRecommendBean {

    private String exponent;
    private String major_code;
    private String major_name;
    private String reason;

    public String getExponent() {
        return exponent;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getReason() {
        return reason;
    }
}

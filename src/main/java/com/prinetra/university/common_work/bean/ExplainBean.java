/*
 * Holds explanatory and tip texts for several pages, such as score data, major data, plans and
 * payment. It has no setters or constructor, so its values are set only through reflection-based
 * deserialization and are then read-only.
 */
package com.prinetra.university.common_work.bean;

public class ExplainBean {


    /**
     * The "_explains" fields hold explanation texts for data and payment sections.
     */
    private String college_score_data_explains;
    private String major_data_explains;
    private String major_score_pay_explains;
    private String pay_page_explains;
    private String plan_bottom_explains;
    private String plan_data_explains;
    private String plan_pay_explains;
    /**
     * The "_cozy_tip" fields hold short tip texts, each keyed by its own prefix.
     */
    private String lqgl_cozy_tip;
    private String mntb_cozy_tip;
    private String znpp_cozy_tip;

    public String getCollege_score_data_explains() {
        return college_score_data_explains;
    }

    public String getLqgl_cozy_tip() {
        return lqgl_cozy_tip;
    }

    public String getMajor_data_explains() {
        return major_data_explains;
    }

    public String getMajor_score_pay_explains() {
        return major_score_pay_explains;
    }

    public String getMntb_cozy_tip() {
        return mntb_cozy_tip;
    }

    public String getPay_page_explains() {
        return pay_page_explains;
    }

    public String getPlan_bottom_explains() {
        return plan_bottom_explains;
    }

    public String getPlan_data_explains() {
        return plan_data_explains;
    }

    public String getPlan_pay_explains() {
        return plan_pay_explains;
    }

    public String getZnpp_cozy_tip() {
        return znpp_cozy_tip;
    }
}

/*
 * Serializable holder for a user's chosen subject combination, stored as one string code per
 * subject plus a few status values. The static idAndNames turns a bean into a list of IdAndName
 * entries through CommonUtils.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class CareerMySubjectBean implements Serializable {

    private String dl;
    private String hx;
    private String is_tj;
    private String js;
    private String ls;
    private String match_major_num;
    private String sw;
    private String type;
    private String wl;
    private String zz;

    public String getDl() {
        return dl;
    }

    public String getHx() {
        return hx;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public String getJs() {
        return js;
    }

    public String getLs() {
        return ls;
    }

    public String getMatch_major_num() {
        return match_major_num;
    }

    public String getSw() {
        return sw;
    }

    public String getType() {
        return type;
    }

    public String getWl() {
        return wl;
    }

    public String getZz() {
        return zz;
    }

    /**
     * Passes the seven subject codes in the fixed order wl, ls, hx, sw, dl, zz, js, the same order
     * CareerSubjectBean.getTarget uses, so lists built from either bean can be compared; type,
     * is_tj and match_major_num play no part, and a null bean throws NullPointerException.
     */
    public static List<IdAndName> idAndNames(CareerMySubjectBean careerSubjectBean) {
        return CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(careerSubjectBean.wl,
                careerSubjectBean.ls,
                careerSubjectBean.hx,
                careerSubjectBean.sw,
                careerSubjectBean.dl,
                careerSubjectBean.zz,
                careerSubjectBean.js));
    }
}

/*
 * Holder for one saved subject combination with its ids, timestamps and flags. The subject codes
 * can be changed through setters, and the static getTarget finds the bean in a list whose subjects
 * equal a given IdAndName list.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

public class CareerSubjectBean {

    private String dl;
    private String hx;
    private String id;
    private String insert_time;
    private String is_intention;
    private String is_tj;
    private String is_use;
    private String js;
    private String ls;
    private String match_major_num;
    private String sw;
    private String uid;
    private String wl;
    private String zz;


    public String getDl() {
        return dl;
    }

    public String getHx() {
        return hx;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getIs_intention() {
        return is_intention;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public String getIs_use() {
        return is_use;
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

    public String getUid() {
        return uid;
    }

    public String getWl() {
        return wl;
    }

    public String getZz() {
        return zz;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setIs_intention(String is_intention) {
        this.is_intention = is_intention;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    /**
     * Rebuilds each bean's subject list from its codes in the order wl, ls, hx, sw, dl, zz, js,
     * matching CareerMySubjectBean.idAndNames, then compares it with target using List.equals.
     * That comparison needs the same size and the same order, with IdAndName.equals deciding each
     * element. The first bean in list order that matches is returned. An empty list, or one where
     * nothing matches, gives null, and a null list throws NullPointerException.
     */
    public static CareerSubjectBean getTarget(List<CareerSubjectBean> list, List<IdAndName> target) {
        for (CareerSubjectBean bean : list) {
            if (target.equals(CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(bean.getWl(),
                    bean.getLs(),
                    bean.getHx(),
                    bean.getSw(),
                    bean.getDl(),
                    bean.getZz(),
                    bean.getJs())))) {
                return bean;
            }
        }
        return null;
    }
}

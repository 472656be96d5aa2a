/*
 * Serializable data holder for a single coupon. It has string fields, getters for most of them,
 * setters for some, and one rule that decides whether the current user may use the coupon.
 */
package com.prinetra.university.component_integral.ui.coupon.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.userinfo.UserUtils;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private String yh;
    private String etime;
    private String time;
    private String id;
    private String detail;
    private String title;
    private String coupon_hGrade;
    private String isuse;
    private String coupon_type;
    private String receive_time;
    private String agent_name;
    private String coupon_id;
    private String vip_list_category_id;

    public String getAgent_name() {
        return agent_name;
    }


    public String getCoupon_type() {
        return coupon_type;
    }


    public String getDetail() {
        return detail;
    }


    public String getEtime() {
        return etime;
    }

    public String getId() {
        return id;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public String getYh() {
        return yh;
    }

    /**
     * The checks run in order and the first match wins. If UserUtils.isNotTiYan() is false, the
     * result is true. Otherwise, isAboveDuokuiVip() gives false. Otherwise, isShengXueVip() allows
     * only category "4" or "0". Anything else gives true. Example: if only isNotTiYan and
     * isShengXueVip hold and the category is "2", the result is false.
     */
    public boolean isCanUserCoupons() {
        if (!UserUtils.isNotTiYan()) {
            return true;
        }
        if (UserUtils.isAboveDuokuiVip()) {
            return false;
        }
        if (UserUtils.isShengXueVip()) {
            // TextUtils.equals is null-safe, so a null category simply fails both comparisons and
            // the result is false.
            return TextUtils.equals(vip_list_category_id, "4") || TextUtils.equals(vip_list_category_id, "0");
        }
        return true;
    }


    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }
}

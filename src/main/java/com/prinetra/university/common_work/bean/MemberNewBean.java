/*
 * Groups string flags, two links and a list of MemberCouponBean items into one read-only object.
 * The flags are strings rather than booleans, so callers compare their text instead of testing
 * them directly.
 */
package com.prinetra.university.common_work.bean;

import java.util.ArrayList;
import java.util.List;

public class MemberNewBean {

    private String share_url;
    private String state;
    private String is_new_member;
    private String vip_experience_day;
    private String introduce_url;
    private String is_alert_coupon;
    private String is_receive_coupon;
    /**
     * Starts as an empty ArrayList, so getCoupon_list returns a non-null list while nothing
     * replaces the field. The getter hands out this same list instance, so a caller that modifies
     * it changes this object's contents.
     */
    private List<MemberCouponBean> coupon_list = new ArrayList<>();

    public List<MemberCouponBean> getCoupon_list() {
        return coupon_list;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public String getIs_alert_coupon() {
        return is_alert_coupon;
    }

    public String getIs_new_member() {
        return is_new_member;
    }

    public String getIs_receive_coupon() {
        return is_receive_coupon;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getState() {
        return state;
    }

    public String getVip_experience_day() {
        return vip_experience_day;
    }
}

/*
 * A read-only alert payload: a nested Alert holding a title and content, plus string values for
 * the icon flag, registration time, overdue and coupon state. There are no setters, so nothing in
 * the class assigns a field, and each getter returns null until the field is set by other means.
 */
package com.prinetra.university.common_work.bean;

public class MemberAlertBean {
    private Alert alertInfo;
    private String show_activity_icon;
    private String regtime;
    private String is_overdue;
    private String coupon_num;
    private String is_receive_coupon;

    public Alert getAlertInfo() {
        return alertInfo;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public String getIs_receive_coupon() {
        return is_receive_coupon;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getShow_activity_icon() {
        return show_activity_icon;
    }

    /**
     * Static nested holder for the alert's title and content strings. Both getters return null
     * until the fields are assigned.
     */
    public static class Alert {
        private String title;
        private String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}

/*
 * Pairs a coupon_id with a token. Both are set once in the constructor and there are no setters,
 * so an instance keeps the values it was built with.
 */
package com.prinetra.university.common_work.bean;

public class MemberCouponBean2 {
    private String coupon_id;
    private String token;

    public MemberCouponBean2(String coupon_id, String token) {
        this.coupon_id = coupon_id;
        this.token = token;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getToken() {
        return token;
    }
}

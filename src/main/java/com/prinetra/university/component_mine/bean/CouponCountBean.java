/*
 * Holds a coupon count together with an unread marker, both kept as strings with plain getters and
 * setters.
 */
package com.prinetra.university.component_mine.bean;

import java.io.Serializable;

public class CouponCountBean implements Serializable {

    private String count;
    private String is_unread;

    public String getCount() {
        return count;
    }

    public String getIs_unread() {
        return is_unread;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIs_unread(String is_unread) {
        this.is_unread = is_unread;
    }
    
}

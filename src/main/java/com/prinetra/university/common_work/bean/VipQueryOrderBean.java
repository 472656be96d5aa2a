/*
 * Read-only holder for an order's category id and end time as returned by the server.
 */
package com.prinetra.university.common_work.bean;

public class VipQueryOrderBean {
    private String vip_list_category_id;
    private String etime;

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public String getEtime() {
        return etime;
    }
}

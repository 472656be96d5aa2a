/*
 * Every value, count, money and both times included, is held as a string, so any parsing into
 * numbers or times falls to the caller.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * One order of the user: what was bought, how much, its state and times.
 */
public class OrderInfoBean implements Serializable {
    private String vip_list_category_name;
    private String num;
    private String money;
    private String pay_status;
    private String pay_time;
    private String insert_time;

    public String getVip_list_category_name() {
        return vip_list_category_name;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    /**
     * A raw state code; its meanings are not defined in this class.
     */
    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getInsert_time() {
        return insert_time;
    }
}

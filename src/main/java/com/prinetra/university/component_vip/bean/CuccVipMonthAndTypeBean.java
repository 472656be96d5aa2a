/*
 * Serializable holder of a boolean flag, a month count and a type string, each with a plain getter
 * and setter.
 */
package com.prinetra.university.component_vip.bean;

import java.io.Serializable;

public class CuccVipMonthAndTypeBean implements Serializable {

    private static final long serialVersionUID = -3759046904991016953L;
    private boolean isXufei;
    private int month;
    private String type;

    /**
     * An instance that was never set reports false here and 0 from getMonth.
     */
    public boolean getIsXufei() {
        return isXufei;
    }

    public int getMonth() {
        return month;
    }

    public String getType() {
        return type;
    }

    public void setIsXufei(boolean isXufei) {
        this.isXufei = isXufei;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setType(String type) {
        this.type = type;
    }
}

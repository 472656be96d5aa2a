/*
 * Carries three text values, orderId, cpOrderId and time, through plain getters and setters, and
 * is Serializable so an instance can be passed or stored whole.
 */
package com.prinetra.university.component_vip.bean;

import java.io.Serializable;

public class CuccGetVerifyBean implements Serializable {

    /**
     * Fixed so stored or passed instances still match after the class is recompiled.
     */
    private static final long serialVersionUID = 6594363548680695350L;

    private String orderId;
    private String cpOrderId;
    private String time;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Serializable holder of eight values with a getter and setter each: six strings, the long etime
 * and the int moneyN.
 */
package com.prinetra.university.component_vip.bean;

import java.io.Serializable;

public class VipPayInfoBean implements Serializable {

    /**
     * Fixed so stored instances remain readable after the class is recompiled.
     */
    private static final long serialVersionUID = 3339198740719393777L;
    private String yhid;
    private String yh;
    private String fen;
    /**
     * A long, so values past the int range, such as 2147483648, fit without overflow.
     */
    private long etime;
    private String note;
    /**
     * moneyO is text while moneyN is an int, so comparing the two needs moneyO parsed first.
     */
    private String moneyO;
    private String phone;
    /**
     * Defaults to 0 when never set.
     */
    private int moneyN;

    public long getEtime() {
        return etime;
    }

    public String getFen() {
        return fen;
    }

    public int getMoneyN() {
        return moneyN;
    }

    public String getMoneyO() {
        return moneyO;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getYh() {
        return yh;
    }

    public String getYhid() {
        return yhid;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public void setMoneyN(int moneyN) {
        this.moneyN = moneyN;
    }

    public void setMoneyO(String moneyO) {
        this.moneyO = moneyO;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public void setYhid(String yhid) {
        this.yhid = yhid;
    }
}

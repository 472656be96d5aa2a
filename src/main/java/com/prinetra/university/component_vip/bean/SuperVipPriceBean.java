/*
 * Holds three money values as text, moneyV, moneyO and moneyN, parsed from JSON by objectFromData.
 */
package com.prinetra.university.component_vip.bean;

import com.google.gson.Gson;

public class SuperVipPriceBean {

    private String moneyV;
    private String moneyO;
    private String moneyN;

    /**
     * Gson binds JSON keys to the private field names directly, not through setters, so renaming a
     * field changes which key it reads; absent keys leave null.
     */
    public static SuperVipPriceBean objectFromData(String str) {
        return new Gson().fromJson(str, SuperVipPriceBean.class);
    }

    public String getMoneyN() {
        return moneyN;
    }

    public String getMoneyO() {
        return moneyO;
    }

    public String getMoneyV() {
        return moneyV;
    }

    public void setMoneyN(String moneyN) {
        this.moneyN = moneyN;
    }

    public void setMoneyO(String moneyO) {
        this.moneyO = moneyO;
    }

    public void setMoneyV(String moneyV) {
        this.moneyV = moneyV;
    }
}

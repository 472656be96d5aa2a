/*
 * Holds three int prices, a double truePrice and a defaultShow string; truePrice can be read
 * truncated to an int or as text without a trailing .0 when whole.
 */
package com.prinetra.university.component_vip.bean;

import java.math.BigDecimal;

public class VipPriceBean {

    private int couponPrice;
    private int lijianPrice;
    private int normalPrice;
    private double truePrice;
    private String defaultShow = "";

    public int getCouponPrice() {
        return couponPrice;
    }

    public String getDefaultShow() {
        return defaultShow;
    }

    public int getLijianPrice() {
        return lijianPrice;
    }

    public int getNormalPrice() {
        return normalPrice;
    }

    /**
     * The cast drops the fraction toward zero: 19.9 gives 19 and -2.5 gives -2.
     */
    public int getTruePrice() {
        return (int) truePrice;
    }

    // Whole prices print without a fractional part; others fall back to the plain double text
    public String getTruePriceRaw() {
        try {
            // new BigDecimal keeps the double's exact value, and toBigIntegerExact throws on any
            // fraction: 30.0 gives "30", 1e20 gives plain digits instead of "1.0E20", and 19.9
            // falls back to "19.9".
            return new BigDecimal(truePrice).toBigIntegerExact().toString();
        } catch (Exception e) {
            return String.valueOf(truePrice);
        }
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setDefaultShow(String defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setLijianPrice(int lijianPrice) {
        this.lijianPrice = lijianPrice;
    }

    public void setNormalPrice(int normalPrice) {
        this.normalPrice = normalPrice;
    }

    public void setTruePrice(double truePrice) {
        this.truePrice = truePrice;
    }


}

/*
 * Mutable data holder for one banner entry. It has six string fields, each read and written only
 * through its own getter and setter, with no checks, defaults or conversions, so every field stays
 * null until its setter is called.
 */
package com.prinetra.university.component_raise.bean;

/**
 * Has only the implicit no-argument constructor, so instances start empty and are filled through
 * the setters.
 */
public class Banner {
    private String addr;
    private String androidVc;
    private String htId;
    private String img;
    private String inapp;
    private String iosVc;

    public String getAddr() {
        return this.addr;
    }

    public String getAndroidVc() {
        return this.androidVc;
    }

    public String getHtId() {
        return this.htId;
    }

    public String getImg() {
        return this.img;
    }

    public String getInapp() {
        return this.inapp;
    }

    public String getIosVc() {
        return this.iosVc;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAndroidVc(String androidVc) {
        this.androidVc = androidVc;
    }

    public void setHtId(String htId) {
        this.htId = htId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public void setIosVc(String iosVc) {
        this.iosVc = iosVc;
    }
}

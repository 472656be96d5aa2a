/*
 * Serializable user profile made of string fields. Most fields are read through getters and a
 * subset can be written through setters. Three boolean helpers read the flags isgz, isqd and isvip
 * and treat only the exact text "1" as true. hGrade is reachable through two spellings of both its
 * getter and its setter, and toString prints the fields by string concatenation.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ProfileBean implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable while the field set changes only in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;
    private String uid;
    private String gender;
    private String nickname;
    private String head;
    private String dt;
    private String tjdt;
    private String gz;
    private String fs;
    private String signature;
    private String jf;
    private String isqd;
    private String isgz;
    private String wl;
    private String kq;
    private String endtime;
    private String wjetime;
    private String isvip;
    private String isSvip;
    private String role;
    private String vip;
    private String prov;
    private String city;
    private String hGrade;
    private String money;
    private String wjvip;
    private String etime;

    public String getCity() {
        return city;
    }

    public String getDt() {
        return dt;
    }

    /**
     * Returns the endtime field. etime is a separate field with its own getter.
     */
    public String getEndTime() {
        return endtime;
    }

    public String getEtime() {
        return etime;
    }

    public String getFs() {
        return fs;
    }

    public String getGender() {
        return gender;
    }

    public String getGz() {
        return gz;
    }

    /**
     * getHGrade and gethGrade both return the same hGrade field, and setHGrade and sethGrade both
     * write it. Either spelling therefore sees changes made through the other.
     */
    public String getHGrade() {
        return hGrade;
    }

    public String getHead() {
        return head;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getJf() {
        return jf;
    }

    public String getKq() {
        return kq;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProv() {
        return prov;
    }

    public String getRole() {
        return role;
    }

    public String getSignature() {
        return signature;
    }

    public String getTjdt() {
        return tjdt;
    }

    public String getUid() {
        return uid;
    }

    public String getVip() {
        return vip;
    }

    public String getWjetime() {
        return wjetime;
    }

    public String getWjvip() {
        return wjvip;
    }

    public String getWl() {
        return wl;
    }

    public String gethGrade() {
        return hGrade;
    }

    /**
     * Reads isgz, not gz; gz is returned separately by getGz. A null value or any text other than
     * "1", such as "0" or "true", gives false.
     */
    public boolean isGz() {
        return "1".equals(isgz);
    }

    /**
     * Follows the same rule for isqd: only the exact text "1" counts as true, and null gives
     * false.
     */
    public boolean isQd() {
        return "1".equals(isqd);
    }

    /**
     * Checks only isvip. The isSvip and vip fields are read elsewhere and do not affect this
     * result.
     */
    public boolean isVip() {
        return "1".equals(isvip);
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes isgz, the flag that isGz reads, so setGz("1") makes isGz() return true. getGz still
     * returns the gz field, which this setter leaves unchanged.
     */
    public void setGz(String isgz) {
        this.isgz = isgz;
    }

    public void setHGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setWjetime(String wjetime) {
        this.wjetime = wjetime;
    }

    public void setWjvip(String wjvip) {
        this.wjvip = wjvip;
    }

    public void sethGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field appears as null between the quotes, for
        // example nickname='null'.
        return "Profile{" +
                "uid='" + uid + '\'' +
                ", gender='" + gender + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head='" + head + '\'' +
                ", dt='" + dt + '\'' +
                ", tjdt='" + tjdt + '\'' +
                ", gz='" + gz + '\'' +
                ", fs='" + fs + '\'' +
                ", signature='" + signature + '\'' +
                ", jf='" + jf + '\'' +
                ", isqd='" + isqd + '\'' +
                ", isgz='" + isgz + '\'' +
                ", wl='" + wl + '\'' +
                ", kq='" + kq + '\'' +
                ", endtime='" + endtime + '\'' +
                ", wjetime='" + wjetime + '\'' +
                ", isvip='" + isvip + '\'' +
                ", isSvip='" + isSvip + '\'' +
                ", role='" + role + '\'' +
                ", vip='" + vip + '\'' +
                ", prov='" + prov + '\'' +
                ", city='" + city + '\'' +
                ", hGrade='" + hGrade + '\'' +
                ", money='" + money + '\'' +
                ", wjvip='" + wjvip + '\'' +
                '}';
    }
}

/*
 * Holds a user's profile, with every field stored as a string. The flags isvip, isqd and isgz
 * become booleans by comparison with "1"; counts, ids and the other fields are returned as raw
 * strings. Only prov, city and isgz can be changed after the object is filled.
 */
package com.prinetra.university.mine.bean;

import java.io.Serializable;

public class Profile implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    private String uid;
    /**
     * 性别
     */
    private String gender;
    /**
     * 用户名
     */
    private String nickname;
    /**
     * 用户头像图片
     */
    private String head;
    /**
     * 当前浏览数
     */
    private String dt;
    /**
     * 浏览数
     */
    private String tjdt;
    /**
     * 关注数
     */
    private String gz;
    /**
     * 粉丝数
     */
    private String fs;
    /**
     * 用户说明
     */
    private String signature;
    /**
     * 用户积分
     */
    private String jf;
    /**
     * 是否签到
     */
    private String isqd;
    /**
     * 是否已关注 1：已关注
     */
    private String isgz;
    /**
     * 文理科 类型（1:文科 2:理科）
     */
    private String wl;
    /**
     * 考生类型
     */
    private String kq;

    /**
     * 会员到期时间
     */
    private String endtime;

    /**
     * 是否会员 1：会员
     */
    private String isvip;

    /**
     * 角色
     */
    private String role;

    /**
     * 用户省份
     */
    private String prov;

    /**
     * 用户市
     */
    private String city;

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRole() {
        return role;
    }

    /**
     * True only for the exact string "1"; null, "0" or any other value gives false. equals is
     * called on the literal, so a null field cannot throw.
     */
    public boolean isVip() {
        return "1".equals(isvip);
    }

    public String getEndTime() {
        return endtime;
    }

    public String getDt() {
        return dt;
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

    public String getHead() {
        return head;
    }

    /**
     * Uses the same "1" rule as isVip, here for the sign-in flag.
     */
    public boolean isQd() {
        return "1".equals(isqd);
    }

    public String getJf() {
        return jf;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isGz() {
        return "1".equals(isgz);
    }

    /**
     * This writes the isgz flag that isGz reads, not the gz count that getGz returns. Passing "1"
     * makes isGz true.
     */
    public void setGz(String isgz) {
        this.isgz = isgz;
    }

    public String getKq() {
        return kq;
    }

    public String getTjdt() {
        return tjdt;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the raw code; the field comment gives "1" as 文科 and "2" as 理科.
     */
    public String getWl() {
        return wl;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order except prov and city, which are not appended. A
        // null field appears as the text null inside the quotes.
        return new StringBuilder().append("Profile{uid='").append(uid).append('\'').append(", gender='")
                .append(gender).append('\'').append(", nickname='").append(nickname).append('\'')
                .append(", head='").append(head).append('\'').append(", dt='").append(dt).append('\'')
                .append(", tjdt='").append(tjdt).append('\'').append(", gz='").append(gz).append('\'')
                .append(", fs='").append(fs).append('\'').append(", signature='").append(signature).append('\'')
                .append(", jf='").append(jf).append('\'').append(", isqd='").append(isqd).append('\'')
                .append(", isgz='").append(isgz).append('\'').append(", wl='").append(wl).append('\'')
                .append(", kq='").append(kq).append('\'').append(", endtime='").append(endtime).append('\'')
                .append(", isvip='").append(isvip).append('\'').append(", role='").append(role).append('\'')
                .append('}').toString();
    }
}

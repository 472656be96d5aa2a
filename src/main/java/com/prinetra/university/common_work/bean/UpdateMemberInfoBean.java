/*
 * A mutable holder for the profile fields sent in an update, each stored as a string with a getter
 * and a setter and no checks.
 */
package com.prinetra.university.common_work.bean;

public class UpdateMemberInfoBean {
    private String nickname;
    private String gender;
    private String head_fid;
    private String gk_year;
    /**
     * Because Gson matches on field names, this maps to the JSON key "hGrade".
     */
    private String hGrade;
    private String signature;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getHead_fid() {
        return head_fid;
    }

    public String getGk_year() {
        return gk_year;
    }

    /**
     * The accessors keep the lowercase "h" (gethGrade/sethGrade), so callers must use this exact
     * spelling.
     */
    public String gethGrade() {
        return hGrade;
    }

    public String getSignature() {
        return signature;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public void setGk_year(String gk_year) {
        this.gk_year = gk_year;
    }

    public void sethGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

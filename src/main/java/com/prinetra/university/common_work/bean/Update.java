/*
 * Holds one post-like record from JSON: author fields, text, images, counters stored as strings,
 * and several string flags. Only the counters and flags isdz, dtzan, isgz, issc and pl have
 * setters, so these are the values updated after loading.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Vector;

public class Update implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The Vector fields and the img array are not initialized and are null when the JSON omits
     * them.
     */
    private Vector<AT> at;

    private String id;
    private String uid;
    private String title;
    private String time;
    private String nickname;
    private String head;
    private String city;
    private String[] img;
    private String dtzan;
    private String pl;
    private String fx;
    private String type;
    private String role;

    /**
     * Only the exact value "1" in type allows sharing; null or any other value returns false.
     */
    public boolean canShare() {
        return TextUtils.equals(type, "1");
    }

    private Vector<Topic> ht;

    private String isdz;

    private String isgz;

    private String issc;

    public Vector<AT> getAt() {
        return at;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getCity() {
        return city;
    }

    public String getDtzan() {
        return dtzan;
    }

    public String getPl() {
        return pl;
    }

    public String getFx() {
        return fx;
    }

    public Vector<Topic> getHt() {
        return ht;
    }

    public String getIsdz() {
        return isdz;
    }

    public String[] getImg() {
        return img;
    }

    public String getIsgz() {
        return isgz;
    }

    public String getIssc() {
        return issc;
    }

    public String getRole() {
        return role;
    }

    /**
     * This setter and the four below are the only writable fields, letting the screen update these
     * values in place without reloading.
     */
    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    public void setDtzan(String dtzan) {
        this.dtzan = dtzan;
    }

    public void setIsgz(String isgz) {
        this.isgz = isgz;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    /**
     * Covers most fields, but leaves out type and role; a null img prints as "null" through
     * Arrays.toString.
     */
    @Override
    public String toString() {
        return "Update{" +
                "at=" + at +
                ", id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head='" + head + '\'' +
                ", city='" + city + '\'' +
                ", img=" + Arrays.toString(img) +
                ", dtzan='" + dtzan + '\'' +
                ", pl='" + pl + '\'' +
                ", fx='" + fx + '\'' +
                ", ht=" + ht +
                ", isdz='" + isdz + '\'' +
                ", isgz='" + isgz + '\'' +
                ", issc='" + issc + '\'' +
                '}';
    }
}

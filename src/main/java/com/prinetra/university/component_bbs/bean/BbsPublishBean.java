/*
 * Holds the last question form a user filled in, as six string fields that are null until set,
 * each with a getter and setter. It is Serializable, so the whole form can be stored as one object
 * and read back to prefill the next question.
 */
package com.prinetra.university.component_bbs.bean;

import java.io.Serializable;

/**
 * What the asker entered last (kept in the cache to fill the form next time).
 */
public class BbsPublishBean implements Serializable {
    private String content;
    private String kq;
    private String role;
    private String phone;
    /**
     * The score and phone are kept as text, exactly as set, with no parsing or check in this
     * class.
     */
    private String score;
    private String wl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKq() {
        return kq;
    }

    public void setKq(String kq) {
        this.kq = kq;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWl() {
        return wl;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }
}

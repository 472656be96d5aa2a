/*
 * Holds one announcement as five plain String fields, each with a getter and setter; nothing is
 * checked or derived, so every field is null until its setter runs and any value, empty or null,
 * is stored as given.
 */
package com.prinetra.university.component_hp.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so a whole instance can be written with Java serialization, and every
 * field is a String.
 */
public class AnnouncementBean implements Serializable {
    private String id;
    private String content;
    private String kq;
    private String time;
    private String detail_content;

    public String getContent() {
        return content;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public String getId() {
        return id;
    }

    public String getKq() {
        return kq;
    }

    public String getTime() {
        return time;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKq(String kq) {
        this.kq = kq;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

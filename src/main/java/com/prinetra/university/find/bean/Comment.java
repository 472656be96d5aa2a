/*
 * Serializable holder for one comment record whose fields are read through getters; only zan and
 * isdz also have setters, so those two are the values that can be changed on an existing object.
 */
package com.prinetra.university.find.bean;

import java.io.Serializable;

public class Comment implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String uid;
    private String head;
    private String nickname;
    private String time;
    private String content;
    private String nickname_a;
    private String content_a;
    private String id;
    private String reply;
    private String pl_id;
    private String hf;
    private String isdz;
    private String zan;

    public String getContent() {
        return content;
    }

    public String getContent_a() {
        return content_a;
    }

    public String getZan() {
        return zan;
    }

    /**
     * Stores the string exactly as given; no format is checked.
     */
    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getHead() {
        return head;
    }

    public String getHf() {
        return hf;
    }

    public String getId() {
        return id;
    }

    public String getIsdz() {
        return isdz;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickname_a() {
        return nickname_a;
    }

    public String getPl_id() {
        return pl_id;
    }

    public String getReply() {
        return reply;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }
}

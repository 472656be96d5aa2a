/*
 * Holds one comment record as thirteen String fields, each read and written through a plain getter
 * and setter that does no checking, so any field may be null until set. Because every value is
 * text, fields such as time, id or zan must be parsed by the caller before any arithmetic or
 * ordering. The class is Serializable, so a filled instance can be written out and read back whole
 * with Java serialization.
 */
package com.prinetra.university.component_find.bean;

import java.io.Serializable;

/**
 * Serializable works here without extra code because every instance field is a String, which is
 * itself serializable.
 */
public class Comment implements Serializable {
    /**
     * Fixed at 1 so serialized instances keep loading after compatible field changes; changing the
     * value makes previously serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Java serialization matches fields by name, so renaming any field, including the underscored
     * ones, makes older serialized data leave that field null on reading.
     */
    private String content;
    private String isdz;
    private String content_a;
    private String time;
    private String id;
    private String nickname_a;
    private String head;
    private String hf;
    private String reply;
    private String pl_id;
    private String uid;
    private String zan;
    private String nickname;

    public String getContent() {
        return content;
    }

    public String getContent_a() {
        return content_a;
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

    public String getZan() {
        return zan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_a(String content_a) {
        this.content_a = content_a;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHf(String hf) {
        this.hf = hf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname_a(String nickname_a) {
        this.nickname_a = nickname_a;
    }

    public void setPl_id(String pl_id) {
        this.pl_id = pl_id;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }
}

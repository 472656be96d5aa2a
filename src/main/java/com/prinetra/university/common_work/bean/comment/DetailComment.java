/*
 * Holds one reply: the flat string fields of a comment, plus public CommentUser references for the
 * person writing it and the one addressed. CustomTagHandler's spans fetch an instance from a view
 * tag and hand it to the listener, so whatever is filled in here is what those callbacks see. It
 * is Serializable and so is CommentUser, so a whole instance, users included, can be serialized.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;

public class DetailComment implements Serializable {
    private String count;

    private String first_id;
    private String id;
    private String content;
    private String uid;
    private String pl_id;
    private String time;
    private String head;
    private String nickname;
    private String role;
    private String hf;
    private String zan;
    private String isdz;
    /**
     * No setter exists for these two. Apart from the three-argument constructor they are only
     * changed by direct assignment, and otherwise stay null.
     */
    public CommentUser mCommentator;
    public CommentUser mReceiver;

    public String getCount() {
        return count;
    }

    /**
     * Stores comment into content and keeps both users. Every other field, including count and
     * first_id, stays null until its setter runs.
     */
    public DetailComment(CommentUser mCommentator, String comment, CommentUser mReceiver) {
        this.mCommentator = mCommentator;
        this.content = comment;
        this.mReceiver = mReceiver;
    }


    public String getFirst_id() {
        return first_id;
    }

    /**
     * Empty constructor for filling the object through setters; mCommentator and mReceiver stay
     * null.
     */
    public DetailComment() {

    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFirst_id(String first_id) {
        this.first_id = first_id;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public String getPl_id() {
        return pl_id;
    }

    public String getTime() {
        return time;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getHf() {
        return hf;
    }

    public String getZan() {
        return zan;
    }

    public String getIsdz() {
        return isdz;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPl_id(String pl_id) {
        this.pl_id = pl_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }


    public void setHf(String hf) {
        this.hf = hf;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    /**
     * Lists only the scalar comment fields; count, first_id and both CommentUser references are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "InfoBean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", uid='" + uid + '\'' +
                ", pl_id='" + pl_id + '\'' +
                ", time='" + time + '\'' +
                ", head='" + head + '\'' +
                ", nickname='" + nickname + '\'' +
                ", role='" + role + '\'' +
                ", hf='" + hf + '\'' +
                ", zan='" + zan + '\'' +
                ", isdz='" + isdz + '\'' +
                '}';
    }
}

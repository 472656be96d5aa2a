/*
 * Holds one top-level comment as string fields, plus mParentId and the list of DetailComment
 * replies under it. The list and the parent id are public and also have accessors, and both routes
 * reach the same fields. ArrayList, DetailComment and CommentUser are all Serializable, so an
 * instance serializes together with its replies.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;
import java.util.ArrayList;

public class OneComment implements Serializable {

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
    private String isgz;
    public ArrayList<DetailComment> mTwoComment;
    /**
     * Separate from pl_id; nothing here links the two values.
     */
    public String mParentId;

    public String getParentId() {
        return mParentId;
    }

    public void setParentId(String parentId) {
        this.mParentId = parentId;
    }

    /**
     * Stores the passed list itself, not a copy, as mTwoComment despite the parameter name
     * oneComment. The scalar fields stay null until their setters run.
     */
    public OneComment(String parentId, ArrayList<DetailComment> oneComment) {
        this.mParentId = parentId;
        this.mTwoComment = oneComment;
    }

    /**
     * Leaves mTwoComment and mParentId null, so getTwoComment() can return null on an object built
     * this way.
     */
    public OneComment() {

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

    public String getIsgz() {
        return isgz;
    }

    /**
     * Returns the stored list directly, so adding or removing replies through it changes this
     * comment.
     */
    public ArrayList<DetailComment> getTwoComment() {
        return mTwoComment;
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

    public void setIsgz(String isgz) {
        this.isgz = isgz;
    }

    public void setTwoComment(ArrayList<DetailComment> twoComment) {
        this.mTwoComment = twoComment;
    }
}

/*
 * Holds one dynamic post in a feed, with author info, topic and check-in links, counts, share and
 * jump data, audit and block status, and an image list. Every field has a plain getter and setter;
 * isClockIn is the only derived value.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no explicit serialVersionUID, so the runtime computes one from the class
 * shape, and adding or removing members changes it.
 */
public class FindDynamicBean implements Serializable {
    /**
     * The check-in pair clockin_id and clockin_title, and the topic pair topic_id and topic_title,
     * link the post to those items; isClockIn reads only clockin_id.
     */
    private String clockin_title;
    private String comment_num;
    private String dynamics_type;
    private String experience_level;
    private String experience_level_name;
    /**
     * The jump link and the share count and type are passed through unchanged for the UI to act
     * on.
     */
    private String jump_link;
    private String role;
    private String share_num;
    private String share_type;
    private String topic_title;
    private String topic_id;
    private String like_num;
    private String nickname;
    private String uid;
    private String school_name;
    private String clockin_id;
    private String title;
    private String id;
    private String head;
    /**
     * head_fid is stored next to the head image value and is not read anywhere in this class.
     */
    private String head_fid;
    private String insert_time;
    private String like_emote_type;
    /**
     * The audit status, status and block flag stay as strings; this class does not interpret them.
     */
    private String audit_status;
    private String status;
    private String is_block_member;
    /**
     * The image list has no initializer and stays null until it is set or parsed.
     */
    private List<ImgListBean> img_list;

    public String getAudit_status() {
        return audit_status;
    }

    public String getClockin_id() {
        return clockin_id;
    }

    public String getClockin_title() {
        return clockin_title;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getDynamics_type() {
        return dynamics_type;
    }

    public String getExperience_level() {
        return experience_level;
    }

    public String getExperience_level_name() {
        return experience_level_name;
    }

    public String getHead() {
        return head;
    }

    public String getHead_fid() {
        return head_fid;
    }

    public String getId() {
        return id;
    }

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getIs_block_member() {
        return is_block_member;
    }

    public String getJump_link() {
        return jump_link;
    }

    public String getLike_emote_type() {
        return like_emote_type;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getShare_type() {
        return share_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getUid() {
        return uid;
    }

    public boolean isClockIn() {
        // The isEmpty check runs first, so equals is never called on null. Null, "" and "0" all
        // give false, while "15" gives true, which means "0" marks a post with no check-in.
        return !TextUtils.isEmpty(clockin_id) && !clockin_id.equals("0");
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setClockin_id(String clockin_id) {
        this.clockin_id = clockin_id;
    }

    public void setClockin_title(String clockin_title) {
        this.clockin_title = clockin_title;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setDynamics_type(String dynamics_type) {
        this.dynamics_type = dynamics_type;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }

    public void setExperience_level_name(String experience_level_name) {
        this.experience_level_name = experience_level_name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_list(List<ImgListBean> img_list) {
        this.img_list = img_list;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setIs_block_member(String is_block_member) {
        this.is_block_member = is_block_member;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    public void setLike_emote_type(String like_emote_type) {
        this.like_emote_type = like_emote_type;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds one reply or comment record as flat text fields: several identifiers, user display data,
 * the body, a like count and a time. Every value, counters and times included, is a String, so any
 * numeric or date use needs parsing by the caller. The methods are plain getters and setters that
 * apply no checks, so any field never set reads back as null. The class does not implement
 * Serializable, so unlike the Serializable beans in this package it cannot go into a Bundle
 * through putSerializable as it stands.
 */
package com.prinetra.university.common_work.bean;

public class FindReplyListBean {

    /**
     * Several identifiers sit side by side here (comment_id, first_comment_id, id, topic_id,
     * dynamics_id, clockin_id). The class never links them, so the caller decides which one
     * identifies a reply.
     */
    private String comment_id;
    private String first_comment_id;
    /**
     * uid and comment_uid are two separate user identifiers. Nothing here ties them together or
     * checks that they differ.
     */
    private String uid;
    private String content;
    private String topic_id;
    private String dynamics_type;
    private String dynamics_id;
    private String comment_uid;
    /**
     * like_num is text. Parse it before doing arithmetic, and handle null or non-numeric text,
     * because nothing here validates it.
     */
    private String like_num;
    private String like_emote_type;
    /**
     * insert_time is kept exactly as received; no date format is enforced or parsed here.
     */
    private String insert_time;
    private String id;
    private String nickname;
    private String head;
    private String experience_level;
    private String experience_level_name;
    private String school_name;
    private String role;
    private String comment_member_nickname;
    private String clockin_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getFirst_comment_id() {
        return first_comment_id;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getDynamics_type() {
        return dynamics_type;
    }

    public String getDynamics_id() {
        return dynamics_id;
    }

    public String getComment_uid() {
        return comment_uid;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLike_emote_type() {
        return like_emote_type;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getExperience_level() {
        return experience_level;
    }

    public String getExperience_level_name() {
        return experience_level_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getRole() {
        return role;
    }

    public String getComment_member_nickname() {
        return comment_member_nickname;
    }

    public String getClockin_id() {
        return clockin_id;
    }

    /**
     * Each setter stores its argument as given, with no trimming and no null check. A getter
     * therefore returns exactly the last value set, or null if none was set.
     */
    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setFirst_comment_id(String first_comment_id) {
        this.first_comment_id = first_comment_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setDynamics_type(String dynamics_type) {
        this.dynamics_type = dynamics_type;
    }

    public void setDynamics_id(String dynamics_id) {
        this.dynamics_id = dynamics_id;
    }

    public void setComment_uid(String comment_uid) {
        this.comment_uid = comment_uid;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setLike_emote_type(String like_emote_type) {
        this.like_emote_type = like_emote_type;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }

    public void setExperience_level_name(String experience_level_name) {
        this.experience_level_name = experience_level_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setComment_member_nickname(String comment_member_nickname) {
        this.comment_member_nickname = comment_member_nickname;
    }

    public void setClockin_id(String clockin_id) {
        this.clockin_id = clockin_id;
    }
}

package com.prinetra.university.common_work.bean;

import java.util.List;

/**
 * Holds one comment on a dynamic post: who wrote it, what it says, its reaction counts, and the
 * replies under it. Every field has a plain getter and setter, and none of them transforms a
 * value.
 */
public class FindCommentListBean {

    /**
     * The identifiers clockin_id, dynamics_id, topic_id and id link the comment to a check-in, a
     * post and a topic. They are kept as strings and are not checked here.
     */
    private String clockin_id;
    private String content;
    private String dynamics_id;
    private String dynamics_type;
    /**
     * The author's display data (experience level, level name, head image, nickname, role and
     * school) is copied from the response so a comment row can be drawn without another lookup.
     */
    private String experience_level;
    private String experience_level_name;
    private String head;
    private String id;
    /**
     * The insert time is kept as text; no date parsing happens in this class.
     */
    private String insert_time;
    /**
     * The reaction type and the like and reply counts are strings, so any arithmetic on them needs
     * parsing by the caller first.
     */
    private String like_emote_type;
    private String like_num;
    private String nickname;
    private String reply_num;
    private String role;
    private String school_name;
    private String topic_id;
    private String uid;
    /**
     * The replies nested under this comment. The list has no initializer and stays null until it
     * is set or parsed, so callers must check it before iterating.
     */
    private List<FindReplyListBean> reply_list;

    public String getClockin_id() {
        return clockin_id;
    }

    public String getContent() {
        return content;
    }

    public String getDynamics_id() {
        return dynamics_id;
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

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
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

    public List<FindReplyListBean> getReply_list() {
        return reply_list;
    }

    public String getReply_num() {
        return reply_num;
    }

    public String getRole() {
        return role;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getUid() {
        return uid;
    }

    public void setClockin_id(String clockin_id) {
        this.clockin_id = clockin_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamics_id(String dynamics_id) {
        this.dynamics_id = dynamics_id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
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

    public void setReply_list(List<FindReplyListBean> reply_list) {
        this.reply_list = reply_list;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds one post's detail as string fields plus a list of image entries, with getters and setters
 * that only read or write the matching field. Two derived checks, hasConcern and isClockIn, read
 * concern_status and clockin_id as they stand at call time, so a setter call changes their next
 * answer. Every field is kept as text, counts included, so callers parse before any arithmetic,
 * and no setter validates or trims its input.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.util.List;

public class FindDynamicDetailBean {

    /**
     * id : 33
     * uid :
     * role : 0
     * title : 明天我们就要争取二本了 我问问他们北京的二本
     * topic_id :
     * insert_time : 1539225534
     * like_num : 0
     * share_num : 0
     * comment_num : 0
     * jump_link :
     * concern_status : 0
     * like_emote_type : 0
     * head :
     * head_fid :
     * nickname :
     * school_name :
     * is_block_member : 0
     * clockin_id : 9
     * clockin_title : 四大名著要认真看
     * dynamics_type : 0
     * experience_level_name : 老司机
     * experience_level : 2
     * img_list : [{"image":""}]
     * topic_title : 睿智求生
     */

    private String id;
    /**
     * The field names repeat the keys of the sample object above letter for letter, underscores
     * included; renaming one breaks that one-to-one match with the payload shape.
     */
    private String uid;
    private String role;
    private String title;
    private String topic_id;
    private String insert_time;
    /**
     * like_num, share_num and comment_num are strings even though the sample holds digits, and
     * until a setter runs they are null rather than "0".
     */
    private String like_num;
    private String share_num;
    private String comment_num;
    private String jump_link;
    /**
     * concern_status is the only input to hasConcern; see that method for which values count.
     */
    private String concern_status;
    private String like_emote_type;
    private String head;
    private String head_fid;
    private String nickname;
    private String school_name;
    private String is_block_member;
    /**
     * clockin_id alone decides isClockIn; clockin_title is never consulted there.
     */
    private String clockin_id;
    private String clockin_title;
    private String dynamics_type;
    private String experience_level_name;
    private String experience_level;
    private String topic_title;
    /**
     * Unlike the other fields this is a list; it stays null until setImg_list runs, so callers
     * check for null as well as for an empty list.
     */
    private List<ImgListBean> img_list;

    public String getClockin_id() {
        return clockin_id;
    }

    public String getClockin_title() {
        return clockin_title;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getConcern_status() {
        return concern_status;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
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

    /**
     * True only when concern_status equals "1" or "2" exactly: "2" gives true, while "0", "" or "
     * 1" give false. equals is called on the field itself, so concern_status must hold a non-null
     * value before this is used.
     */
    public boolean hasConcern(){
        return concern_status.equals("1")||concern_status.equals("2");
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

    /**
     * False when clockin_id is null, empty or exactly "0", and true otherwise; the sample's "9"
     * gives true. The isEmpty test runs first, so equals never runs on a null id.
     */
    public boolean isClockIn(){
      return !TextUtils.isEmpty(clockin_id)&&!clockin_id.equals("0");

    }

    public void setConcern_status(String concern_status) {
        this.concern_status = concern_status;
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

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getImg_list.
     */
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

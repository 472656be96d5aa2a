/*
 * An event payload for one post that has changed, carrying its new like, share and comment totals
 * and the action code as strings. All fields are package-private, so classes in the same package
 * can also read and write them directly.
 */
package com.prinetra.university.common_work.bean;

public class UpdateClockInDetailEvent {
    /**
     * Set by whoever posts the event; nothing in this class reads or checks it.
     */
    String method;
    String id;//帖子ID
    String like_emote_type;//表态类型
    String like_num;//发帖总点赞数
    String action;//动作(1点赞，2取消点赞，3评论，4分享)
    String share_num;//发帖分享总数
    String comment_num;//发帖评论总数
    /**
     * Has no comment and nothing here gives its value a range; it passes through unchanged like
     * the other fields.
     */
    String experience_level;

    /**
     * Plain accessors; every field is a String and is null until set, including the counters.
     */
    public String getMethod() {
        return method;
    }

    public String getId() {
        return id;
    }

    public String getLike_emote_type() {
        return like_emote_type;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getAction() {
        return action;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getExperience_level() {
        return experience_level;
    }


    /**
     * Nothing is validated here, so a receiver should not assume the counters parse as numbers.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike_emote_type(String like_emote_type) {
        this.like_emote_type = like_emote_type;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }
}

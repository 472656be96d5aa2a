/*
 * An event payload telling listeners that the follow state for a user has changed, carrying that
 * user's id and the new status as strings.
 */
package com.prinetra.university.common_work.bean;

public class UpdateFollowListEvent {
    /**
     * Package-private and never checked here; it is null until setMethod is called.
     */
    String method;
    String uid;//关注uid
    String concern_status;//关注状态  1-关注  0-未关注（取消）
    /**
     * Passed along unchanged; nothing in this class reads it.
     */
    String experience_level;

    public String getMethod() {
        return method;
    }

    public String getUid() {
        return uid;
    }

    public String getConcern_status() {
        return concern_status;
    }

    public String getExperience_level() {
        return experience_level;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setConcern_status(String concern_status) {
        this.concern_status = concern_status;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }
}

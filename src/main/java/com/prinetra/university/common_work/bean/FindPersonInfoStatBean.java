/*
 * Holds a set of per-person counters and a concern_status, all as strings, each with a plain
 * getter and setter. It is Serializable, and because every field is a String it needs no other
 * serializable type. Nothing computes or checks a count; each value is whatever its setter last
 * received.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class FindPersonInfoStatBean implements Serializable {

    /**
     * concern_num : 2
     * fans_num : 2
     * dynamics_num : 2
     * clockin_dynamics_num : 1
     * dynamics_liked_num : 2
     * clockin_dynamics_liked_num : 1
     * comment_liked_num : 2
     * topic_num : 2
     * join_clockin_num : 2
     * create_clockin_num : 2
     * unclose_daily_task_num : 1
     * concern_status :
     * dynamics_like_num
     * clockin_dynamics_like_num
     */

    private String concern_num;
    /**
     * Counts are held as strings, so the sample's 2 is "2". A caller summing them must parse each
     * one, and Integer.parseInt throws NumberFormatException on a null or empty value.
     */
    private String fans_num;
    private String dynamics_num;
    private String clockin_dynamics_num;
    /**
     * dynamics_liked_num and dynamics_like_num, and the two clockin_dynamics_ counterparts, are
     * four separate fields whose names differ by a single letter. Each getter returns only its own
     * field, so picking the wrong one silently shows a different count.
     */
    private String dynamics_liked_num;
    private String clockin_dynamics_liked_num;
    private String comment_liked_num;
    private String topic_num;
    private String join_clockin_num;
    private String create_clockin_num;
    private String unclose_daily_task_num;
    /**
     * concern_status is empty in the sample. FindDynamicDetailBean.hasConcern treats "1" or "2" as
     * set, but this class has no such check, so callers compare the string themselves.
     */
    private String concern_status;

    /**
     * These two keys appear in the sample with no value, so their form is not shown, and the
     * fields stay null until their setters run.
     */
    private String dynamics_like_num;
    private String clockin_dynamics_like_num;

    public String getClockin_dynamics_like_num() {
        return clockin_dynamics_like_num;
    }

    public String getClockin_dynamics_liked_num() {
        return clockin_dynamics_liked_num;
    }

    public String getClockin_dynamics_num() {
        return clockin_dynamics_num;
    }

    public String getComment_liked_num() {
        return comment_liked_num;
    }

    public String getConcern_num() {
        return concern_num;
    }

    public String getConcern_status() {
        return concern_status;
    }

    public String getCreate_clockin_num() {
        return create_clockin_num;
    }

    public String getDynamics_like_num() {
        return dynamics_like_num;
    }

    public String getDynamics_liked_num() {
        return dynamics_liked_num;
    }

    public String getDynamics_num() {
        return dynamics_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getJoin_clockin_num() {
        return join_clockin_num;
    }

    public String getTopic_num() {
        return topic_num;
    }

    public String getUnclose_daily_task_num() {
        return unclose_daily_task_num;
    }

    public void setClockin_dynamics_like_num(String clockin_dynamics_like_num) {
        this.clockin_dynamics_like_num = clockin_dynamics_like_num;
    }

    public void setClockin_dynamics_liked_num(String clockin_dynamics_liked_num) {
        this.clockin_dynamics_liked_num = clockin_dynamics_liked_num;
    }

    public void setClockin_dynamics_num(String clockin_dynamics_num) {
        this.clockin_dynamics_num = clockin_dynamics_num;
    }

    public void setComment_liked_num(String comment_liked_num) {
        this.comment_liked_num = comment_liked_num;
    }

    public void setConcern_num(String concern_num) {
        this.concern_num = concern_num;
    }

    public void setConcern_status(String concern_status) {
        this.concern_status = concern_status;
    }

    public void setCreate_clockin_num(String create_clockin_num) {
        this.create_clockin_num = create_clockin_num;
    }

    public void setDynamics_like_num(String dynamics_like_num) {
        this.dynamics_like_num = dynamics_like_num;
    }

    public void setDynamics_liked_num(String dynamics_liked_num) {
        this.dynamics_liked_num = dynamics_liked_num;
    }

    public void setDynamics_num(String dynamics_num) {
        this.dynamics_num = dynamics_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setJoin_clockin_num(String join_clockin_num) {
        this.join_clockin_num = join_clockin_num;
    }

    public void setTopic_num(String topic_num) {
        this.topic_num = topic_num;
    }

    public void setUnclose_daily_task_num(String unclose_daily_task_num) {
        this.unclose_daily_task_num = unclose_daily_task_num;
    }

}

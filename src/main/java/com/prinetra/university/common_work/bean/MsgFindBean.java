/*
 * Mutable holder for one message entry. String fields carry the time, title, type, status and the
 * operator's uid, head and nickname, and a nested ExtraDataBean carries integer ids. Every field
 * has a getter and a setter. No method derives one field from another, so the object only stores
 * what it is given.
 */
package com.prinetra.university.common_work.bean;

public class MsgFindBean {

    /**
     * Null until it is set, so callers must check it before reading the ids inside.
     */
    private ExtraDataBean extra_data;
    private String msg_time;
    private String msg_title;
    private String id;
    private String operator_uid;
    private String info_status;
    private String operator_head;
    private String operator_nickname;
    /**
     * Stored as a string here, while MsgFindTypeBean keeps its msg_type as an int, so comparing
     * the two needs a conversion.
     */
    private String msg_type;

    public ExtraDataBean getExtra_data() {
        return extra_data;
    }

    public String getId() {
        return id;
    }

    public String getInfo_status() {
        return info_status;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getOperator_head() {
        return operator_head;
    }

    public String getOperator_nickname() {
        return operator_nickname;
    }

    public String getOperator_uid() {
        return operator_uid;
    }

    /**
     * Stores the given reference itself, so later changes to that ExtraDataBean show through
     * getExtra_data.
     */
    public void setExtra_data(ExtraDataBean extra_data) {
        this.extra_data = extra_data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo_status(String info_status) {
        this.info_status = info_status;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setOperator_head(String operator_head) {
        this.operator_head = operator_head;
    }

    public void setOperator_nickname(String operator_nickname) {
        this.operator_nickname = operator_nickname;
    }

    public void setOperator_uid(String operator_uid) {
        this.operator_uid = operator_uid;
    }

    /**
     * Static nested class, so it can be created without an outer MsgFindBean. Its int ids default
     * to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public static class ExtraDataBean {
        private int dynamics_id;
        private int type;
        private int topic_id;
        private int comment_id;
        private int dynamics_type;
        private int clockin_id;

        public int getClockin_id() {
            return clockin_id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getDynamics_id() {
            return dynamics_id;
        }

        public int getDynamics_type() {
            return dynamics_type;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public int getType() {
            return type;
        }

        public void setClockin_id(int clockin_id) {
            this.clockin_id = clockin_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setDynamics_id(int dynamics_id) {
            this.dynamics_id = dynamics_id;
        }

        public void setDynamics_type(int dynamics_type) {
            this.dynamics_type = dynamics_type;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

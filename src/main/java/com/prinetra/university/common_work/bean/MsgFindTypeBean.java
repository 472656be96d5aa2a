/*
 * Mutable summary of one message type: the latest time and title, an int type code, and an unread
 * count.
 */
package com.prinetra.university.common_work.bean;

public class MsgFindTypeBean {

    private String msg_time;
    private String msg_title;
    /**
     * Primitive int, so it reads as 0 when never set, unlike the string fields, which stay null.
     */
    private int msg_type;
    /**
     * Kept as text, so callers must parse it before comparing it numerically.
     */
    private String msg_unread_count;

    public String getMsg_time() {
        return msg_time;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public String getMsg_unread_count() {
        return msg_unread_count;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setMsg_unread_count(String msg_unread_count) {
        this.msg_unread_count = msg_unread_count;
    }
}

/*
 * Holds one invited-friend record as four string fields with getters only; nothing here assigns
 * them, so each getter returns null until its field is filled.
 */
package com.prinetra.university.component_invite.bean;

public class FriendBean {

    private String invite_info;
    private String telphone;
    private String time;
    private String vip_list_category_id;

    public String getInvite_info() {
        return invite_info;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTime() {
        return time;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }
}

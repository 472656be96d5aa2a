/*
 * Carries the data of a command-9 notice frame, posted as IMRecieveBean<IMNoticeBean>: which user
 * entered the room and how many are online, with getters that build display text.
 */
package com.prinetra.university.component_live.bean;

import com.prinetra.university.common_work.util.ConfigUtil;

public class IMNoticeBean {
    private String userId;
    private String userName;
    private String avatar;//图片
    private int onlineUsers;//在线人数

    public String getAvatar() {
        return avatar;
    }

    //显示名称
    public String getEnterName() {
        return String.format("%s 进入直播间", userName);
    }

    /**
     * The avatar path is appended straight to the image base URL, with no separator or empty
     * check.
     */
    public String getHeader() {
        return ConfigUtil.getImgUrl() + avatar;
    }

    public String getNums() {
        return String.format("%s人在看", onlineUsers);
    }

    public int getOnlineUsers() {
        return onlineUsers;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setOnlineUsers(int onlineUsers) {
        this.onlineUsers = onlineUsers;
    }
}

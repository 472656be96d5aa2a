/*
 * Holds the latest-release record from the config JSON: display texts, a download address, version
 * numbers, a force-update flag, an HTML description and an update time, all as strings behind
 * plain accessors.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class AppVersionInfoBean implements Serializable {

    /**
     * code : 10
     * text : 升级包
     * addr : https://www.baidu.com
     * ver : 10
     * forcible : 1
     * content : <p>这是一个描述～</p>
     */
    private String code;//	更新次数，app显示
    private String text;//	大版本号，app显示
    private String addr;//	更新地址
    /**
     * Stored as a string, so compare it numerically after parsing; as plain text, "10" sorts
     * before "9".
     */
    private String ver;//	最新小版本号
    /**
     * No boolean helper exists, so callers compare the raw "0" or "1" text; null counts as
     * neither.
     */
    private String forcible;//	是否强制更新，0：不需要，1：需要
    /**
     * May contain HTML markup, as the sample shows, so showing it as plain text would display the
     * tags.
     */
    private String content;//	更新描述信息
    private String update_time;//更新时间
    public String getAddr() {
        return addr;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getForcible() {
        return forcible;
    }

    public String getText() {
        return text;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVer() {
        return ver;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForcible(String forcible) {
        this.forcible = forcible;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}

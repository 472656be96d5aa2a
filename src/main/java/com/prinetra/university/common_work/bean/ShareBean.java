/*
 * Collects what a share popup needs: ids, title, content, nickname, URL, a type code, UI style,
 * target list, collected and hide flags, a logo resource id and the screen it was opened from.
 * Plain getters and setters let callers fill it step by step before passing it on as a
 * Serializable.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;

import java.io.Serializable;
import java.util.ArrayList;

public class ShareBean implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String content;
    private String nickname;
    private String url;
    private int type;
    private SharePopUi ui;//UI风格
    /**
     * Exposed as isCollected and setIsCollected, without the m prefix.
     */
    private boolean mIsCollected;//是否收藏
    /**
     * Starts at -1 rather than 0 until setLogoId is called.
     */
    private int logoId = -1;
    /**
     * Java serialization of a ShareBean also writes ui and each list element, so those types must
     * be Serializable whenever they are set.
     */
    private ArrayList<SharePopTargetUi> sharePopTargetUis;
    private boolean showHide;//是否隐藏部分
    /**
     * Defaults to NONE, so getFromSource returns null only after setFromSource(null).
     */
    private ShareFromSource fromSource = ShareFromSource.NONE;


    public String getContent() {
        return content;
    }

    public ShareFromSource getFromSource() {
        return fromSource;
    }

    public String getId() {
        return id;
    }

    public int getLogoId() {
        return logoId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public ArrayList<SharePopTargetUi> getSharePopTargetUis() {
        return sharePopTargetUis;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public SharePopUi getUi() {
        return ui;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCollected() {
        return mIsCollected;
    }

    public boolean isShowHide() {
        return showHide;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromSource(ShareFromSource fromSource) {
        this.fromSource = fromSource;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollected(boolean mIsCollected) {
        this.mIsCollected = mIsCollected;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSharePopTargetUis(ArrayList<SharePopTargetUi> sharePopTargetUis) {
        this.sharePopTargetUis = sharePopTargetUis;
    }

    public void setShowHide(boolean showHide) {
        this.showHide = showHide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUi(SharePopUi ui) {
        this.ui = ui;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum ShareFromSource {
        NONE, UNIV_DETAIL;
    }
}

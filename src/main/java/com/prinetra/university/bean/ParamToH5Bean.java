/*
 * Gathers values to send as one object of private String fields with plain getters and setters. It
 * covers general data such as version, url and size, user fields such as uid, userId and orgId, a
 * group for community posts, and a group for voice recording and recognition. Nothing is validated
 * or converted, and any field never set stays null. @Keep preserves the class and member names
 * through code shrinking, so code that reads them by name at runtime keeps working.
 */
package com.prinetra.university.bean;

import androidx.annotation.Keep;

@Keep
public class ParamToH5Bean {

    /**
     * A caller fills only the fields it needs, and the rest stay null.
     */
    private String action;
    private String name;
    private String version;
    private String url;
    private String size;
    private String phone;
    private String uid;
    private String token;
    private String text;
    private String cacheSize;
    private String fileId;
    private String suffix;
    /**
     * progress, cacheSize, size and statusBarHeight are strings, so the caller formats any number
     * into text before setting it.
     */
    private String progress;
    private String loginCredential;
    private String statusBarHeight;
    private String userId;
    private String orgId;
    /**
     * images is a single string, not a list, so several images have to be encoded into this one
     * value.
     */
    private String images;

    //社区
    private String like_emote_type; //点赞表情
    private String like_num; //点赞数
    private String experience_level;
    private String isRelease;   //是否可发布帖子
    /**
     * isRelease and isVerifyPass are strings, not booleans, so readers compare text rather than
     * test a flag.
     */
    private String isVerifyPass; //是否已认证
    private String comment_num; //评论数
    private String share_num;  //转发数
    private String concern_status; //关注状态

    //语音录制识别
    private String id;
    private String method; //调用语音交互的方法名字
    /**
     * The whole audio file sits in memory as one Base64 string, about a third larger than the raw
     * bytes.
     */
    private String base64Str; //音频文件转base64字符串
    private String partialText; //部分识别结果

    /**
     * pageUrl is separate from url, and nothing here links the two.
     */
    private String pageUrl;

    /**
     * Getters return the stored value unchanged, null included.
     */
    public String getAction() {
        return action;
    }

    public String getBase64Str() {
        return base64Str;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getConcern_status() {
        return concern_status;
    }

    public String getExperience_level() {
        return experience_level;
    }

    public String getFileId() {
        return fileId;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public String getIsVerifyPass() {
        return isVerifyPass;
    }

    public String getLike_emote_type() {
        return like_emote_type;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLoginCredential() {
        return loginCredential;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPartialText() {
        return partialText;
    }

    public String getPhone() {
        return phone;
    }

    public String getProgress() {
        return progress;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getSize() {
        return size;
    }

    public String getStatusBarHeight() {
        return statusBarHeight;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getText() {
        return text;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters overwrite the field without checks and touch no other field. Any string is accepted,
     * including null or empty.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setConcern_status(String concern_status) {
        this.concern_status = concern_status;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
    }

    public void setIsVerifyPass(String isVerifyPass) {
        this.isVerifyPass = isVerifyPass;
    }

    public void setLike_emote_type(String like_emote_type) {
        this.like_emote_type = like_emote_type;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setLoginCredential(String loginCredential) {
        this.loginCredential = loginCredential;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPartialText(String partialText) {
        this.partialText = partialText;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatusBarHeight(String statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

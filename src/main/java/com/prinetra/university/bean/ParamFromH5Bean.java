/*
 * Carries a request's parameters as plain String fields, each with a getter and setter that do no
 * checks and no conversion. @Keep stops code shrinking from removing or renaming the class and its
 * members, so code that looks them up by name at runtime still finds them.
 */
package com.prinetra.university.bean;

import androidx.annotation.Keep;

@Keep
public class ParamFromH5Bean {
    /**
     * Fields are package-private and stay null until a setter runs.
     */
    String downloadUrl;
    String method;
    String image;
    String title;
    /**
     * count, size and the other number-like fields are kept as text, so parsing them, and handling
     * null or non-numeric values, is left to the caller.
     */
    String count;
    String name;
    String size;
    String mac;
    /**
     * webpageUrl, pageUrl, shareUrl and downloadUrl are separate fields, and nothing here relates
     * or checks them.
     */
    String webpageUrl;
    String rate;
    String volume;
    String pitch;
    String text;
    String action;
    String path;
    String appId;
    String miniProgramType;
    String pageUrl;
    /**
     * The whole payload is held in memory as one Base64 string.
     */
    String base64Str;
    /**
     * allowCrop, needCut and needUpload are strings, not booleans, so a caller compares their text
     * to decide each flag and must treat null as unset.
     */
    String allowCrop;
    String status;
    String needCut;
    String needUpload;
    String shareUrl;

    /**
     * Getters return the stored reference unchanged, null included.
     */
    public String getAction() {
        return action;
    }

    public String getAllowCrop() {
        return allowCrop;
    }

    public String getAppId() {
        return appId;
    }

    public String getBase64Str() {
        return base64Str;
    }

    public String getCount() {
        return count;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getImage() {
        return image;
    }

    public String getMac() {
        return mac;
    }

    public String getMethod() {
        return method;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getName() {
        return name;
    }

    public String getNeedCut() {
        return needCut;
    }

    public String getNeedUpload() {
        return needUpload;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getPitch() {
        return pitch;
    }

    public String getRate() {
        return rate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getVolume() {
        return volume;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    /**
     * Setters overwrite the field without checks and touch no other field.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setAllowCrop(String allowCrop) {
        this.allowCrop = allowCrop;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCut(String needCut) {
        this.needCut = needCut;
    }

    public void setNeedUpload(String needUpload) {
        this.needUpload = needUpload;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}

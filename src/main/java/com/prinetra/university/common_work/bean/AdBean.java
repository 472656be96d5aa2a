/*
 * Holds one advertisement or banner entry read from JSON, with every value kept as a String. Five
 * fields accept either of two JSON keys through Gson alternate names. Two accessors change raw
 * values: getMini_type turns a null or empty mini_type into "0", and isNeedLoginToOpen turns
 * is_login into a boolean. Every other getter returns the stored string unchanged.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdBean implements Serializable {

    /**
     * An explicit version keeps the serialized form stable; without it, Java computes one from the
     * class shape, and any edit would make older streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String id;//广告ID
    private String addr;//广告位码
    private String title;//广告标题
    private String subtitle;//广告副标题
    /**
     * Gson fills this from either "img" or "image" in the JSON and writes it back as "img";
     * ios_vc, android_vc, is_login and mini_url below follow the same pattern.
     */
    @SerializedName(alternate = {"image"}, value = "img")
    private String img;//广告图片
    private String url;//广告链接
    private String inapp;// 1:站内 0:站外打开一个浏览器
    @SerializedName(alternate = {"ios_link"}, value = "ios_vc")
    private String ios_vc;// 对应的ios一级功能编码
    @SerializedName(alternate = {"android_link"}, value = "android_vc")
    private String android_vc;// 对应的Android一级功能编码
    private String ht_id;
    private String nums;// 每次查看的滚动图片数量
    private String v_type;// 视频类型 1腾讯2优酷3爱奇艺
    private String v_url;// 视频链接
    private String btime;//开始时间
    private String etime;//结束时间
    private String type;//类型(开屏、启动页、轮播图等等)
    private String vid;//视频ID
    private String share_url;//分享地址
    /**
     * No getter returns this raw string; it is only read through isNeedLoginToOpen.
     */
    @SerializedName(alternate = {"is_need_login"}, value = "is_login")
    private String is_login;//0：点击不需要登录直接跳 1：点击需要登录
    private String mini_type;//小程序类型 1为正式 2为测试，默认为0自动判断
    @SerializedName(alternate = {"mini_link"}, value = "mini_url")
    private String mini_url;//小程序跳转链接
    private String mini_appid;//小程序跳转ID
    private String seconds;//视频播放时长
    /**
     * Has a getter but no setter, so only deserialization or reflection can fill it.
     */
    private String h5_link;


    public String getAddr() {
        return addr;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getHt_id() {
        return ht_id;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInapp() {
        return inapp;
    }

    public String getIos_vc() {
        return ios_vc;
    }

    public String getMini_appid() {
        return mini_appid;
    }

    /**
     * Both null and "" come back as "0", so a missing key reads the same as an explicit "0"; any
     * other value, including " ", is returned as is.
     */
    public String getMini_type() {
        if (TextUtils.isEmpty(mini_type)) {
            return "0";
        }
        return mini_type;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getV_type() {
        return v_type;
    }

    public String getV_url() {
        return v_url;
    }

    public String getVid() {
        return vid;
    }

    /**
     * True only for the exact string "1"; null, "0" or " 1" all give false, and TextUtils.equals
     * tolerates a null is_login without throwing.
     */
    public boolean isNeedLoginToOpen() {
        return TextUtils.equals(is_login, "1");
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAndroid_vc(String android_vc) {
        this.android_vc = android_vc;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setHt_id(String ht_id) {
        this.ht_id = ht_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public void setIos_vc(String ios_vc) {
        this.ios_vc = ios_vc;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public void setMini_appid(String mini_appid) {
        this.mini_appid = mini_appid;
    }

    public void setMini_type(String mini_type) {
        this.mini_type = mini_type;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setV_type(String v_type) {
        this.v_type = v_type;
    }

    public void setV_url(String v_url) {
        this.v_url = v_url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public String toString() {
        // Prints only the id, text, image, link, placement and feature-code fields; time, video,
        // share and mini-program fields do not appear in the output.
        return "Ads{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", img='" + img + '\'' +
                ", url='" + url + '\'' +
                ", addr='" + addr + '\'' +
                ", inapp='" + inapp + '\'' +
                ", ios_vc='" + ios_vc + '\'' +
                ", android_vc='" + android_vc + '\'' +
                ", ht_id='" + ht_id + '\'' +
                '}';
    }
}

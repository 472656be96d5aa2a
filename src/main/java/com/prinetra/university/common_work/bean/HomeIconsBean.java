/*
 * Holds one home icon entry: a name, an image address, a web link, a mini-program id and link, a
 * style key and string flags. Its only logic is isNeedLoginToOpen, which turns is_login into a
 * boolean.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeIconsBean implements Serializable {
    private String name;
    private String img;//icon地址
    private String h5_url;
    private String mini_appid;//小程序原始
    /**
     * Gson fills this from either the mini_url or the mini_link key and writes it back only as
     * mini_url. If both keys arrive, the one read later is kept.
     */
    @SerializedName(alternate = "mini_link", value = "mini_url")
    private String mini_url;//跳转小程序的链接
    private String type;//匹配样式
    private String is_h5;//是否是H5   1是 0否

    public HomeIconsBean(String name) {
        this.name = name;
    }

    private String is_login;//1是需要登录 0 否认

    public String getH5_url() {
        return h5_url;
    }

    public String getImg() {
        return img;
    }

    public String getIs_h5() {
        return is_h5;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getMini_appid() {
        return mini_appid;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * 校验是否需要登录
     */
    public boolean isNeedLoginToOpen() {
        // Only the exact string "1" gives true. Null, "0" or " 1" give false, because
        // TextUtils.equals is null-safe and does not trim.
        return TextUtils.equals(is_login, "1");
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_h5(String is_h5) {
        this.is_h5 = is_h5;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public void setMini_appid(String mini_appid) {
        this.mini_appid = mini_appid;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}

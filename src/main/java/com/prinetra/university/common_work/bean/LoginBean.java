/*
 * Serializable login result holding the user id, token, phone and account flags, plus four sc_
 * fields tied to a registration statistics report. The token can come from either of two JSON
 * keys. Most fields are read-only here; only issetpwd, kq and the sc_ fields have setters.
 * isNeedShenceRegisterUpload turns the string sc_is_register into a boolean.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private static final String TAG = "LoginBean";
    // 用户id
    private String uid;
    private String allinfo;
    private String issetpwd;
    private String kq;
    /**
     * Gson reads the token from either the "token" or the "login_token" key and writes it out as
     * "token".
     */
    @SerializedName(value = "token", alternate = "login_token")
    private String token;
    private String phone;
    private String sc_is_register;// 1代表需要神策统计注册
    private String sc_is_success;
    private String sc_reasons_for_failure;
    private String sc_register_method;

    /**
     * A fixed serialVersionUID keeps saved instances readable after field changes, as long as
     * those changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public String getAllinfo() {
        return allinfo;
    }

    public String getIssetpwd() {
        return issetpwd;
    }

    public String getKq() {
        return kq;
    }

    public String getPhone() {
        return phone;
    }

    public String getSc_is_register() {
        return sc_is_register;
    }

    public String getSc_is_success() {
        return sc_is_success;
    }

    public String getSc_reasons_for_failure() {
        return sc_reasons_for_failure;
    }

    public String getSc_register_method() {
        return sc_register_method;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setIssetpwd(String issetpwd) {
        this.issetpwd = issetpwd;
    }

    public void setKq(String kq) {
        this.kq = kq;
    }

    public void setSc_is_register(String sc_is_register) {
        this.sc_is_register = sc_is_register;
    }

    public void setSc_is_success(String sc_is_success) {
        this.sc_is_success = sc_is_success;
    }

    public void setSc_reasons_for_failure(String sc_reasons_for_failure) {
        this.sc_reasons_for_failure = sc_reasons_for_failure;
    }

    public void setSc_register_method(String sc_register_method) {
        this.sc_register_method=sc_register_method;
    }
    public static String getTAG() {
        return TAG;
    }

    /**
     * True only when sc_is_register is exactly "1"; null, "" or "0" give false, so no report is
     * flagged.
     */
    public boolean isNeedShenceRegisterUpload(){
        return TextUtils.equals(sc_is_register,"1");
    }
}

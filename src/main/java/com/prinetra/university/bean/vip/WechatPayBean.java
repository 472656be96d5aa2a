package com.prinetra.university.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A VIP order to pay with WeChat: the fields of the WeChat pay request, and when the VIP ends.
 */
public class WechatPayBean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String nonce_str;
    @SerializedName("package")
    private String packageX;
    private String timestamp;
    private String sign;
    private String etime;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getEtime() {
        return etime;
    }
}

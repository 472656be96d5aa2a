/*
 * Pairs a Base64-encoded string with an action string, both set and read through plain accessors.
 */
package com.prinetra.university.common_work.bean;

public class ShareImageBean {
    private String base64Str;
    private String action;

    public String getAction() {
        return action;
    }

    public String getBase64Str() {
        return base64Str;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }
}

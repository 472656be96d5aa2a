/*
 * Carries an api_url and an upload_token as two strings with plain accessors; both are null until
 * their setter is called.
 */
package com.prinetra.university.component_supersys.bean;

public class SuperSysUploadInfoBean {

    private String api_url, upload_token;

    public String getApi_url() {
        return api_url;
    }

    public String getUpload_token() {
        return upload_token;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }
}

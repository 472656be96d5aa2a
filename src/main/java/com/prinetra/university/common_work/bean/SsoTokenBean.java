/*
 * Holds a single sso_token string with a getter and a setter.
 */
package com.prinetra.university.common_work.bean;

public class SsoTokenBean {

    private String sso_token;

    public String getSso_token() {
        return sso_token;
    }

    public void setSso_token(String sso_token) {
        this.sso_token = sso_token;
    }
}

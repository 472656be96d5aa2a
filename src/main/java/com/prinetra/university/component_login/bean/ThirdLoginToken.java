package com.prinetra.university.component_login.bean;

/**
 * The answer of binding a phone by its code (VERIFY_CODE_TOKEN, SMS_CODE_TOKEN): the quick token
 * that logs the phone in, empty when the bind needs no login.
 */
public class ThirdLoginToken {
    private String token;

    public String getToken() {
        return token;
    }
}

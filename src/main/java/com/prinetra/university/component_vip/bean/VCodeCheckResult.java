package com.prinetra.university.component_vip.bean;

/**
 * The answer of an activation code check (VCODE_CHECK): the message asked before the code is used.
 */
public class VCodeCheckResult {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

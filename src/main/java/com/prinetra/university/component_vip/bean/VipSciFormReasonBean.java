/*
 * Two text values, special and content, readable through getters only and never set here.
 */
package com.prinetra.university.component_vip.bean;

public class VipSciFormReasonBean {

    private String special;
    private String content;

    public String getContent() {
        return content;
    }

    public String getSpecial() {
        return special;
    }
}

package com.prinetra.university.component_vip.bean;

/**
 * The detail of one success case (SIMPLE_VIP_CASE_DETAIL): its info.
 */
public class SimpleVipCaseDetailBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
    }
}

package com.prinetra.university.component_match.bean;

/** A limited-time price cut (立减) for the VIP offer, posted on the event bus. */
public class LiJianBean {
    private String lijian;

    public String getLijian() {
        return lijian;
    }
}

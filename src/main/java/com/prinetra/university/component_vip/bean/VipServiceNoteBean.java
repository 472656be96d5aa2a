package com.prinetra.university.component_vip.bean;

/**
 * The service note of a VIP card (VIP_SERVICE_NOTE), shown on the opened-service pages.
 */
public class VipServiceNoteBean {

    private String note;

    public String getNote() {
        return note;
    }
}

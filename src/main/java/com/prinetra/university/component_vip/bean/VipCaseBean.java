package com.prinetra.university.component_vip.bean;

import java.io.Serializable;

/**
 * A success case shown as a card in the VIP pages' case banner (VipOpenAllInfoBean's
 * success_case_list): the card's picture.
 */
public class VipCaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

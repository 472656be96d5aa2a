/*
 * Wraps the xiaoyou list of SfBean records; the list is null until set or deserialized.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;

public class UnivFamousPeopleHttpBean {
    private ArrayList<SfBean> xiaoyou;

    public ArrayList<SfBean> getXiaoyou() {
        return xiaoyou;
    }

    public void setXiaoyou(ArrayList<SfBean> xiaoyou) {
        this.xiaoyou = xiaoyou;
    }
}

/*
 * Wraps a jxj list of SsBean records; the list is null until the setter or a mapper fills it.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.university.common_work.bean.SsBean;

import java.util.ArrayList;

public class UnivScholarshipsHttpBean {
    private ArrayList<SsBean> jxj;

    public ArrayList<SsBean> getJxj() {
        return jxj;
    }

    public void setJxj(ArrayList<SsBean> jxj) {
        this.jxj = jxj;
    }
}

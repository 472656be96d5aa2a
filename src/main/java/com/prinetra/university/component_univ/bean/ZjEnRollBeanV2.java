/*
 * Pairs a list of ZjEnrollBean rows with one remark. Both come from the constructor and can be
 * replaced through setters. The list is stored as passed, so later changes to the caller's list
 * show up here.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

public class ZjEnRollBeanV2 {
    private List<ZjEnrollBean> list;

    private String remark;

    public ZjEnRollBeanV2(List<ZjEnrollBean> list, String remark) {
        this.list = list;
        this.remark = remark;
    }

    public List<ZjEnrollBean> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }

    public void setList(List<ZjEnrollBean> list) {
        this.list = list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

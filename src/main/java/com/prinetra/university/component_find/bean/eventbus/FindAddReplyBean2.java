/*
 * Carries a FindReplyListBean together with an optional clockinId String.
 */
package com.prinetra.university.component_find.bean.eventbus;

import com.prinetra.university.common_work.bean.FindReplyListBean;

public class FindAddReplyBean2 {

    private FindReplyListBean findReplyListBean;
    private String clockinId;

    /**
     * Sets only the reply list bean. clockinId stays null until setClockinId is called, so readers
     * must allow for null.
     */
    public FindAddReplyBean2(FindReplyListBean bean){
        this.findReplyListBean = bean;
    }

    public String getClockinId() {
        return clockinId;
    }

    public FindReplyListBean getFindReplyListBean() {
        return findReplyListBean;
    }

    public void setClockinId(String clockinId) {
        this.clockinId = clockinId;
    }

    public void setFindReplyListBean(FindReplyListBean findReplyListBean) {
        this.findReplyListBean = findReplyListBean;
    }
}

/*
 * Pairs a FindCommentListBean with a clockInId String. Both are set by the constructor and can be
 * replaced through setters.
 */
package com.prinetra.university.component_find.bean.eventbus;

import com.prinetra.university.common_work.bean.FindCommentListBean;

public class FindAddReplyBean {

    private FindCommentListBean findCommentListBean;
    private String clockInId;

    /**
     * Stores both references exactly as passed, without copying them or checking for null.
     */
    public FindAddReplyBean(FindCommentListBean bean,String clockInId){
        this.findCommentListBean = bean;
        this.clockInId = clockInId;
    }

    public String getClockInId() {
        return clockInId;
    }

    public FindCommentListBean getFindCommentListBean() {
        return findCommentListBean;
    }

    public void setClockInId(String clockInId) {
        this.clockInId = clockInId;
    }

    public void setFindCommentListBean(FindCommentListBean findCommentListBean) {
        this.findCommentListBean = findCommentListBean;
    }
}

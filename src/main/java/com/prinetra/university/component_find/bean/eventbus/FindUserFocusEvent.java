/*
 * Pairs a user id with a boolean focus state.
 */
package com.prinetra.university.component_find.bean.eventbus;

/**
 * 用来更新用户关注关系的事件
 */
public class FindUserFocusEvent {

    private String uid;
    private boolean hasFocus;

    /**
     * The focus argument is stored as hasFocus. Neither value is checked, so uid may be null.
     */
    public FindUserFocusEvent(String uid, boolean focus){
        this.uid = uid;
        this.hasFocus = focus;
    }

    public String getUid() {
        return uid;
    }

    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

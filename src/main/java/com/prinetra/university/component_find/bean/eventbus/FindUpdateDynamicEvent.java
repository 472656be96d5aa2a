/*
 * Wraps one FindDynamicDetailBean so it can be handed on as a single object.
 */
package com.prinetra.university.component_find.bean.eventbus;

import com.prinetra.university.common_work.bean.FindDynamicDetailBean;

/**
 * 动态详情页更新数据事件
 */
public class FindUpdateDynamicEvent {

    private FindDynamicDetailBean dynamicDetailBean;

    /**
     * Stores the reference as given, without copying it or checking for null, so later changes
     * made through that reference remain visible to whoever reads the event.
     */
    public FindUpdateDynamicEvent(FindDynamicDetailBean findDynamicDetailBean){
        this.dynamicDetailBean = findDynamicDetailBean;
    }

    public FindDynamicDetailBean getDynamicDetailBean() {
        return dynamicDetailBean;
    }

    public void setDynamicDetailBean(FindDynamicDetailBean dynamicDetailBean) {
        this.dynamicDetailBean = dynamicDetailBean;
    }
}

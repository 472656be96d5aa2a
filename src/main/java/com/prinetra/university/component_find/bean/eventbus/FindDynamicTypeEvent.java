/*
 * An event that carries a dynamic type filter; type is set once in the constructor and only read.
 */
package com.prinetra.university.component_find.bean.eventbus;

/**
 * 个人中心动态类型筛选事件：type 0 全部，1 普通动态，2 打卡动态
 */
public class FindDynamicTypeEvent {

    private int type;

    public FindDynamicTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * An event that carries a curPage value; it is set once in the constructor and only read.
 */
package com.prinetra.university.component_find.bean.eventbus;

/**
 * 回到顶部事件：curPage 为要回到顶部的列表页
 */
public class FindToTopActionEvent {

    private int curPage;

    public FindToTopActionEvent(int curPage) {
        this.curPage = curPage;
    }

    public int getCurPage() {
        return curPage;
    }
}

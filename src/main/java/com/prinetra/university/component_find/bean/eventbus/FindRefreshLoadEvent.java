/*
 * Reports which tab a refresh came from, plus two flags: whether loading more has finished and
 * whether the result was empty.
 */
package com.prinetra.university.component_find.bean.eventbus;

/**
 * 一级页面刷新请求完毕事件
 */
public class FindRefreshLoadEvent {

    public static final String FROM_FIRST_TAB = "FROM_FIRST_TAB";
    public static final String FROM_SECOND_TAB = "FROM_SECOND_TAB";

    /**
     * The initializer is always overwritten by the only constructor, so passing null for from
     * leaves from null rather than FROM_FIRST_TAB.
     */
    private String from = FROM_FIRST_TAB;
    private boolean loadMoreFinished;
    private boolean isEmpty;

    /**
     * Neither flag depends on the other, so a result can be both empty and have finished loading
     * more.
     */
    public FindRefreshLoadEvent(String from, boolean loadMoreFinished, boolean isEmpty){
        this.from = from;
        this.loadMoreFinished = loadMoreFinished;
        this.isEmpty = isEmpty;
    }

    public String getFrom() {
        return from;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isLoadMoreFinished() {
        return loadMoreFinished;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLoadMoreFinished(boolean loadMoreFinished) {
        this.loadMoreFinished = loadMoreFinished;
    }
}

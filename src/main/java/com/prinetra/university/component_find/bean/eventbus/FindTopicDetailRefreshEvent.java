/*
 * Carries a single boolean, firstLoad, set in the constructor and changeable later.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindTopicDetailRefreshEvent {
    private boolean firstLoad;

    public FindTopicDetailRefreshEvent(boolean firstLoad){
        this.firstLoad = firstLoad;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }
}

/*
 * Carries one boolean, firstLoad, which is fixed by the constructor and changeable through its
 * setter.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindPersonCenterRefreshEvent {
    private boolean firstLoad;

    public FindPersonCenterRefreshEvent(boolean firstLoad){
        this.firstLoad = firstLoad;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }
}

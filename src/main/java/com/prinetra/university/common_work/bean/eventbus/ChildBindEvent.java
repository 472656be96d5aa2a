/*
 * Carries a bind flag, and creating it also calls removeChildListByWork on the shared
 * UserInstance.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.userinfo.UserInstance;

public class ChildBindEvent {


    private final boolean isBind;

    public ChildBindEvent(boolean isBind) {
        this.isBind = isBind;
        // Runs inside the constructor, so merely creating the event triggers this call before
        // anything can read it.
        UserInstance.getInstance().removeChildListByWork();
    }

    public boolean isBind() {
        return isBind;
    }


}

/*
 * Wraps one FindMemberInfo, which is set by the constructor and replaceable through the setter.
 */
package com.prinetra.university.component_find.bean.eventbus;

import com.prinetra.university.common_work.bean.FindMemberInfo;

public class FindUpdateUserEvent {

    /**
     * Has package-private access, so code in this package can read or replace it without the
     * accessors.
     */
    FindMemberInfo info;
    public FindUpdateUserEvent(FindMemberInfo info){
        this.info = info;
    }

    public FindMemberInfo getInfo() {
        return info;
    }

    public void setInfo(FindMemberInfo info) {
        this.info = info;
    }
}

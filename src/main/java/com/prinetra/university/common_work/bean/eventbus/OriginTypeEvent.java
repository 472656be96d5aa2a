/*
 * Carries a Constants.OriginType and a handleAfterLogin flag, both final and read through getters.
 * Two constructors exist: one sets both values, and the one-argument form delegates to it with the
 * flag false.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.constant.Constants;

public class OriginTypeEvent {
    private final Constants.OriginType originType;
    private final boolean handleAfterLogin;

    public OriginTypeEvent(Constants.OriginType originType, boolean handleAfterLogin) {
        this.originType = originType;
        this.handleAfterLogin = handleAfterLogin;
    }

    public Constants.OriginType getOriginType() {
        return originType;
    }

    public boolean isHandleAfterLogin() {
        return handleAfterLogin;
    }

    public OriginTypeEvent(Constants.OriginType type) {
        // Delegates so that new OriginTypeEvent(t) equals new OriginTypeEvent(t, false) field for
        // field.
        this(type, false);
    }
}

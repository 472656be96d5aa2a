/*
 * Immutable once built: the bind flag is set only through the constructor and read back through
 * isBind.
 */
package com.prinetra.university.common_work.bean.eventbus;

public class BindPhoneEvent {

    /**
     * The false initializer is always overwritten, because the only constructor assigns the flag.
     */
    private boolean bind = false;

    public BindPhoneEvent(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }
}

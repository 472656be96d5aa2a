/*
 * Carries a single isRecruit flag, set by the constructor and read back through isRecruit.
 */
package com.prinetra.university.bean.EventBusEvent;

public class UnivRefreshEvent {

    public boolean isRecruit() {
        return isRecruit;
    }

    private boolean isRecruit;

    public UnivRefreshEvent(boolean isRecruit) {
        this.isRecruit = isRecruit;
    }
}

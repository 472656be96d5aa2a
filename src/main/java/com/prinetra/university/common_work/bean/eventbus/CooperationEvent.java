/*
 * Holds one flag, set through a setter that returns this so creation and setting fit in one
 * expression.
 */
package com.prinetra.university.common_work.bean.eventbus;

public class CooperationEvent {
    /**
     * Defaults to false until setPushIntentionSuccess is called.
     */
    private boolean pushIntentionSuccess;

    public boolean isPushIntentionSuccess() {
        return pushIntentionSuccess;
    }

    public CooperationEvent setPushIntentionSuccess(boolean pushIntentionSuccess) {
        this.pushIntentionSuccess = pushIntentionSuccess;
        return this;
    }
}

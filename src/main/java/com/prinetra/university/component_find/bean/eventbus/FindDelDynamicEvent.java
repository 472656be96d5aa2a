/*
 * Names one dynamic by id plus an optional source string.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindDelDynamicEvent {

    /**
     * A fixed string available for setSource. The class itself never reads or assigns it.
     */
    public static final String FIND_DYNAMIC_DETAIL_ACTIVITY = "FIND_DYNAMIC_DETAIL_ACTIVITY";

    private String mDynamicsId;
    private String mSource;

    /**
     * Leaves mSource null until setSource is called.
     */
    public FindDelDynamicEvent(String dynamicsId){
        this.mDynamicsId = dynamicsId;
    }

    public String getDynamicsId() {
        return mDynamicsId;
    }

    public String getSource() {
        return mSource;
    }

    public void setDynamicsId(String dynamicsId) {
        this.mDynamicsId = dynamicsId;
    }

    public void setSource(String source) {
        this.mSource = source;
    }
}

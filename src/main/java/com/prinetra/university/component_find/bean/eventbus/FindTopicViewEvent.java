/*
 * Carries a topic id and a boolean direction flag.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindTopicViewEvent {

    private String mTopicId;
    /**
     * The default true is never seen, because the constructor always assigns addOrSub.
     */
    private boolean addOrSub = true;

    public FindTopicViewEvent(String id, boolean addOrSub){
        this.mTopicId = id;
        this.addOrSub = addOrSub;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public boolean isAddOrSub() {
        return addOrSub;
    }

    public void setAddOrSub(boolean addOrSub) {
        this.addOrSub = addOrSub;
    }

    public void setTopicId(String topicId) {
        this.mTopicId = topicId;
    }
}

/*
 * Carries a topic id and a boolean direction flag.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindTopicJoinEvent {

    private String mTopicId;
    /**
     * The only constructor always overwrites this default with the caller's value.
     */
    private boolean addOrSub = true;

    public FindTopicJoinEvent(String id, boolean addOrSub){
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

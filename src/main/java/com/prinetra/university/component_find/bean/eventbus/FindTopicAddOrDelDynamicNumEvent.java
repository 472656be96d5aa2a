/*
 * Carries a topic id plus a boolean direction.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindTopicAddOrDelDynamicNumEvent {

    private String topicId;
    /**
     * The initializer true is always replaced by the constructor argument, so the value comes only
     * from the caller.
     */
    private boolean addOrSub = true;

    public FindTopicAddOrDelDynamicNumEvent(String id,boolean addOrSub){
        this.topicId = id;
        this.addOrSub = addOrSub;
    }

    public String getTopicId() {
        return topicId;
    }

    public boolean isAddOrSub() {
        return addOrSub;
    }

    public void setAddOrSub(boolean addOrSub) {
        this.addOrSub = addOrSub;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}

/*
 * Carries an id and a collected flag, both fixed at construction because the class has no setters.
 */
package com.prinetra.university.bean.EventBusEvent;

public class SubjectCollectEvent {

    private String id;
    private boolean isCollected;

    public SubjectCollectEvent(String id, boolean isCollected) {
        this.id = id;
        this.isCollected = isCollected;
    }

    public String getId() {
        return id;
    }

    public boolean isCollected() {
        return isCollected;
    }
}

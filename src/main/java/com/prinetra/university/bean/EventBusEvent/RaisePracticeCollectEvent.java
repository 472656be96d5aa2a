/*
 * Carries an id and a collected flag, both fixed once at construction because the class offers
 * only getters.
 */
package com.prinetra.university.bean.EventBusEvent;

public class RaisePracticeCollectEvent {

    private String id;
    private boolean isCollected;

    public RaisePracticeCollectEvent(String id, boolean isCollected) {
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

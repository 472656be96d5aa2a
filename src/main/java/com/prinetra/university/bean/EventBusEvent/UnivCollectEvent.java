/*
 * Carries an id, an isXGK flag and a collected flag. All three are set once by the constructor and
 * exposed only through getters.
 */
package com.prinetra.university.bean.EventBusEvent;

public class UnivCollectEvent {
    private String id;
    private boolean isXGK;
    private boolean isCollected;

    public UnivCollectEvent(String id, boolean isXGK, boolean isCollected) {
        this.id = id;
        this.isXGK = isXGK;
        this.isCollected = isCollected;
    }

    public String getId() {
        return id;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public boolean isXGK() {
        return isXGK;
    }
}

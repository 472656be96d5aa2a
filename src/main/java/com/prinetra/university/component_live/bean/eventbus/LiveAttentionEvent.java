/*
 * Event carrying one flag, loadFirst, which stays false unless the one-argument constructor sets
 * it.
 */
package com.prinetra.university.component_live.bean.eventbus;

public class LiveAttentionEvent {
    public boolean loadFirst = false;

    public LiveAttentionEvent() {
    }

    public LiveAttentionEvent(boolean loadFirst) {
        this.loadFirst = loadFirst;
    }
}

package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.Update;

/**
 * Carries a changed post, so lists showing it can replace it; null when only a refresh is asked.
 */
public class UpdateEvent {
    private final Update update;

    public UpdateEvent(Update update) {
        this.update = update;
    }

    public Update getUpdate() {
        return update;
    }
}

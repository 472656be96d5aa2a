package com.prinetra.university.bean.EventBusEvent;

/**
 * Asks the main screen to queue the server alerts of a module (e.g. "1" home, "3" VIP).
 */
public class AlertEvent {
    private final String moduleType;

    public AlertEvent(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleType() {
        return moduleType;
    }
}

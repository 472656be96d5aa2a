package com.prinetra.university.bean.EventBusEvent;

/**
 * Tells that one of the personal form preferences changed: 1 majors, 2 colleges, 3 locations.
 */
public class PersonalSetEvent {
    private final int type;

    public PersonalSetEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

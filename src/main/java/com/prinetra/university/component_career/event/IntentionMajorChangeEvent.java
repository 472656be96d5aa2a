package com.prinetra.university.component_career.event;

/**
 * Posted when a major was added to or removed from the user's intended majors.
 */
public class IntentionMajorChangeEvent {
}

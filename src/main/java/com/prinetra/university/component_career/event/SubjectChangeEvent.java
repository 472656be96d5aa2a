package com.prinetra.university.component_career.event;

/**
 * Posted when a subject combination was saved as the user's intended subjects.
 */
public class SubjectChangeEvent {
}

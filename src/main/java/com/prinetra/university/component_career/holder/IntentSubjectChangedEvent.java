package com.prinetra.university.component_career.holder;

/**
 * Posted when an intended subject combination was saved or deleted.
 */
public class IntentSubjectChangedEvent {
}

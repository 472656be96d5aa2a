package com.prinetra.university.component_career.event;

/**
 * Posted when the user's intended subjects were changed: the subject screen reloads.
 */
public class SubjectRefreshEvent {
}

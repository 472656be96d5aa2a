package com.prinetra.university.component_career.event;

/**
 * Posted when a target university was removed from the user's goals.
 */
public class GoalRemovedEvent {
}

/*
 * Has no fields, so the type alone is the whole message to a receiver.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindRefreshRecommendEvent {
}

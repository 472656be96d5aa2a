/*
 * Has no fields, so a receiver can only react to an instance arriving.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindTopicDetailToTopEvent {
}

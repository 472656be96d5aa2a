package com.prinetra.university.component_raise.bean;

/**
 * A question type of the score-raise filters, as RAISE_TOPIC_TYPE_URL lists them; the screens that
 * receive the list read nothing of it.
 */
public class TopicType {
}

package com.prinetra.university.component_career.aop;

/**
 * The method of a request that HttpRequest describes.
 */
public enum HtHttpReQuestType {
    GET
}

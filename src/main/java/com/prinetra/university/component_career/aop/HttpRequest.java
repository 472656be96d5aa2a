/*
 * A method annotation kept at runtime and declared for both Java and Kotlin. It carries a request
 * URL, whether to show load progress (false by default) and a request type that defaults to GET.
 */
package com.prinetra.university.component_career.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 网络请求
 * <p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface HttpRequest {

    String url();

    boolean isShowLoadProgress() default false;

    HtHttpReQuestType type() default HtHttpReQuestType.GET;
}

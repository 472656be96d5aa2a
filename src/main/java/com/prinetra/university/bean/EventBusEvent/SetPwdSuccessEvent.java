/*
 * Declared final and empty; only the class itself carries meaning.
 */
package com.prinetra.university.bean.EventBusEvent;

public final class SetPwdSuccessEvent {}

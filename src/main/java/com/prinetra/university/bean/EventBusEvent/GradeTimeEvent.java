/*
 * Has no fields or methods; only its class identity carries meaning.
 */
package com.prinetra.university.bean.EventBusEvent;

public class GradeTimeEvent {}

/*
 * Empty class with no state; only its type distinguishes it.
 */
package com.prinetra.university.bean.EventBusEvent;

public class PaySuccessClickEvent {}

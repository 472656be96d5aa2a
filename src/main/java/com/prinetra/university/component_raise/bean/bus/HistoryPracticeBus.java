/*
 * An empty type with no fields or methods, so only its class can carry meaning.
 */
package com.prinetra.university.component_raise.bean.bus;

public class HistoryPracticeBus {
}

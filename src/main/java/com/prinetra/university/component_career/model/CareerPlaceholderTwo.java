/*
 * Declares no fields, constructors or methods; instances carry nothing.
 */
package com.prinetra.university.component_career.model;

public class CareerPlaceholderTwo {
}

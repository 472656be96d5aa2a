/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.prinetra.university.component_form.ui.utils;

public class FormPlaceholder {
}

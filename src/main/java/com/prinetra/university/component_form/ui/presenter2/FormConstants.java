/*
 * Final class with no members declared here.
 */
package com.prinetra.university.component_form.ui.presenter2;

public final class FormConstants {
}

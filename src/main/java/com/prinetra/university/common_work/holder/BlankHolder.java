/*
 * Empty class with no fields or methods; an instance carries nothing but its type.
 */
package com.prinetra.university.common_work.holder;

public class BlankHolder {
}

/*
 * Declares no members, so an instance holds nothing beyond its type.
 */
package com.prinetra.university.common_work.holder;

public class EmptyHolder {
}

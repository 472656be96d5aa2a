/*
 * Enum with no constants, so values() returns an empty array.
 */
package com.prinetra.university.common_work.constant;

public enum CCParameter {
    ;
}

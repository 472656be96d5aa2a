/*
 * Declares four enum constants, ALL, NONE, JUBAO and COLLECT, with no fields or methods.
 */
package com.prinetra.university.common_work.share;

public enum  SharePopUi {
    ALL,
    NONE,
    JUBAO,
    COLLECT,

}

/*
 * Two-value enum, LIVE and REPLAY, with no fields or methods.
 */
package com.prinetra.university.common_work.bean;

public enum CommonPlayType {
    LIVE, REPLAY;
}

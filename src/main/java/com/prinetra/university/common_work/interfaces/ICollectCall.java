/*
 * Single boolean query, isCollected, answered by the implementer.
 */
package com.prinetra.university.common_work.interfaces;

public interface ICollectCall {
    boolean isCollected();
}

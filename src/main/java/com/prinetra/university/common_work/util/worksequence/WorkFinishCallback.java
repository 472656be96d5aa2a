/*
 * Signal that a work item sends when it is done; WorkQueue's implementation starts the next item.
 */
package com.prinetra.university.common_work.util.worksequence;

public interface WorkFinishCallback {
    void finish();
}

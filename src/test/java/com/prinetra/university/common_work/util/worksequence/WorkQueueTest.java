/*
 * Tests WorkQueue with items that record their name when run and keep their finish callback
 * instead of finishing. This lets the test decide when each item ends. Four items are added out of
 * order, two of them with the same UPDATE sort.
 */
package com.prinetra.university.common_work.util.worksequence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start-up pop-up queue: WorkQueue runs its items one at a time in sort order. */
public class WorkQueueTest {

    private final List<String> ran = new ArrayList<>();
    private final List<WorkFinishCallback> open = new ArrayList<>();

    private WorkItem item(final String name, final WorkItemBySort sort) {
        return new WorkItem() {
            @Override
            public void execute(WorkFinishCallback callback) {
                ran.add(name);
                open.add(callback);
            }

            @Override
            public WorkItemBySort getSort() {
                return sort;
            }
        };
    }

    @Test
    public void runsItemsInSortOrderOneAfterTheOther() {
        WorkQueue queue = new WorkQueue();
        queue.add(item("comment", WorkItemBySort.MARKETCOMMENT));
        queue.add(item("ad", WorkItemBySort.ADVERTISE));
        queue.add(item("oldUpdate", WorkItemBySort.UPDATE));
        // The assertions expect oldUpdate never to run: of two items with the same sort, only
        // update, the one added later, runs.
        queue.add(item("update", WorkItemBySort.UPDATE));

        queue.runNext();
        // A second runNext while update is still unfinished starts nothing.
        queue.runNext();
        assertEquals(Arrays.asList("update"), ran);

        // Calling an item's finish callback starts the next item in sort order.
        open.get(0).finish();
        assertEquals(Arrays.asList("update", "ad"), ran);
        open.get(1).finish();
        open.get(2).finish();
        assertEquals(Arrays.asList("update", "ad", "comment"), ran);
    }
}

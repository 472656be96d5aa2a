/*
 * Runs work items strictly one at a time, in ascending sort code order. add inserts items under a
 * lock on the list. runNext takes the head item and starts another only after that item calls
 * finish, which calls runNext again until the list is empty.
 */
package com.prinetra.university.common_work.util.worksequence;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 工作队列  这个类表示一个工作的队列
 */
public class WorkQueue {


    private final List<WorkItem> items = new ArrayList<>();

    /**
     * True while an item has started and not yet called finish; this stops runNext from starting a
     * second item.
     */
    private boolean running = false;

    public void add(WorkItem item) {
        synchronized (items) {
            // 按排序值升序插入，排序值相同则替换已有项
            boolean hasSame = false;
            // Defaults to appending. With codes 1, 3 and 5 queued, adding 2 stops at index 1, and
            // adding 3 stops at the existing 3 and replaces it.
            int index = items.size();
            for (int i = 0; i < items.size(); i++) {
                WorkItem temp = items.get(i);
                if (temp.getSort().getCode() == item.getSort().getCode()) {
                    hasSame = true;
                    index = i;
                    break;
                } else if (temp.getSort().getCode() > item.getSort().getCode()) {
                    index = i;
                    break;
                }
            }
            if (hasSame) {
                items.set(index, item);
            } else {
                items.add(index, item);
            }

        }
    }

    public void runNext() {
        synchronized (items) {
            if (!running && !items.isEmpty()) {
                // Removed before execute, so a later add with the same sort is queued again
                // instead of replacing the running item.
                WorkItem item = items.remove(0);
                running = true;
                item.execute(new WorkFinishCallback() {
                    @Override
                    public void finish() {
                        // Cleared before runNext so the next item can start. If an item finishes
                        // inside execute, the next item starts within the same call, which the
                        // reentrant lock allows.
                        running = false;
                        runNext();
                    }
                });
            }
        }

    }

}

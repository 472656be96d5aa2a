/*
 * One queued task: execute must eventually call finish on its callback, and getSort fixes its
 * position in the queue.
 */
package com.prinetra.university.common_work.util.worksequence;

/**
 * 功能描述 工作项接口
 */
public interface WorkItem {

    void execute(WorkFinishCallback callback);
    
    WorkItemBySort getSort();

}

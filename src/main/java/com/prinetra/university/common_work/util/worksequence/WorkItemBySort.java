/*
 * Queue categories whose codes set the run order in WorkQueue, lowest first. Two items with the
 * same code cannot be queued together, because the later add replaces the earlier one.
 */
package com.prinetra.university.common_work.util.worksequence;

public enum WorkItemBySort {
    UPDATE(1, "更新提醒"),
    NEWUSER(2,"新人优惠"),
    ACTIVITYLIST(3,"六周年活动"),
    ADVERTISE(4, "其他广告"),
    MARKETCOMMENT(5,"引导评论");

    private int code;
    private String label;

    WorkItemBySort(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

}

/*
 * Wraps one adviceBatch string behind a plain getter and setter, with no other behavior.
 */
package com.prinetra.university.common_work.bean;

public class AdviceBatchBean {
    private String adviceBatch;


    public String getAdviceBatch() {
        return adviceBatch;
    }

    public void setAdviceBatch(String adviceBatch) {
        this.adviceBatch = adviceBatch;
    }
}

/*
 * Holds a currentPc string, a list of CommonBatch entries and an init-default flag. The
 * two-argument constructor leaves the flag false, and the three-argument one sets it. All three
 * values stay mutable through setters.
 */
package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.CommonBatch;

import java.util.List;

public class ChangeBatchEvent {

    private String currentPc;
    /**
     * Defaults to false, which the two-argument constructor relies on because it never assigns
     * this field.
     */
    private boolean isInitDefaultBatch = false;

    public List<CommonBatch> getBatchList() {
        return batchList;
    }

    public String getCurrentPc() {
        return currentPc;
    }

    public boolean isInitDefaultBatch() {
        return isInitDefaultBatch;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getBatchList.
     */
    public void setBatchList(List<CommonBatch> batchList) {
        this.batchList = batchList;
    }

    public void setCurrentPc(String currentPc) {
        this.currentPc = currentPc;
    }

    public void setInitDefaultBatch(boolean initDefaultBatch) {
        isInitDefaultBatch = initDefaultBatch;
    }

    private List<CommonBatch> batchList;

    public ChangeBatchEvent(String currentPc, List<CommonBatch> batchList) {
        this.currentPc = currentPc;
        this.batchList = batchList;
    }
    public ChangeBatchEvent(String currentPc, List<CommonBatch> batchList,boolean isInitDefaultBatch) {
        this.currentPc = currentPc;
        this.batchList = batchList;
        this.isInitDefaultBatch = isInitDefaultBatch;
    }
}

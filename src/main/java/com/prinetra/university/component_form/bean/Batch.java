/*
 * Holds five string values, batch, majNum, oneGroup, secondGroup and twoMaj, read through getters,
 * in a Serializable object.
 */
package com.prinetra.university.component_form.bean;

import java.io.Serializable;

public class Batch implements Serializable{


    /**
     * No setter or constructor writes these fields, so each stays null unless it is set by
     * reflection.
     */
    private String batch;
    private String majNum;
    private String oneGroup;
    private String secondGroup;
    private String twoMaj;
    /**
     * A fixed serialVersionUID keeps the stream identifier the same when the class body changes.
     */
    private static final long serialVersionUID = 1L;

    public String getBatch() {
        return batch;
    }

    public String getMajNum() {
        return majNum;
    }

    public String getOneGroup() {
        return oneGroup;
    }

    public String getSecondGroup() {
        return secondGroup;
    }

    public String getTwoMaj() {
        return twoMaj;
    }


}

/*
 * Holds the dtgz Vector of SquareUpdate entries, which is read and replaced whole.
 */
package com.prinetra.university.component_find.bean;

import java.util.Vector;

public class FindUpdateSquareHttpBean {
    private Vector<SquareUpdate> dtgz;

    public Vector<SquareUpdate> getDtgz() {
        return dtgz;
    }

    public void setDtgz(Vector<SquareUpdate> dtgz) {
        this.dtgz = dtgz;
    }
}

/*
 * Serializable holder that pairs a list of Batch entries with a list of BatchNum entries. Both
 * lists start null and are stored and returned by reference, not copied.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.BatchNum;

import java.io.Serializable;
import java.util.List;

public class StructBean implements Serializable {
    private List<Batch> struct;
    private List<BatchNum> tbNumber;

    public List<Batch> getStruct() {
        return struct;
    }

    public List<BatchNum> getTbNumber() {
        return tbNumber;
    }

    public void setStruct( List<Batch> struct ) {
        this.struct = struct;
    }

    public void setTbNumber( List<BatchNum> tbNumber ) {
        this.tbNumber = tbNumber;
    }
}

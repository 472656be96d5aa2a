package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The colleges of a volunteer form, in form order.
 */
public class VoluntaryDetailBean implements Serializable {
    private List<Univ> info;

    public List<Univ> getInfo() {
        return info;
    }
}

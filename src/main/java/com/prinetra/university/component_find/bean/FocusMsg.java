/*
 * Holds Ff entries and an int len, with getters only. Info starts as an empty ArrayList, so
 * getInfo is non-null unless the field is overwritten directly.
 */
package com.prinetra.university.component_find.bean;

import java.util.ArrayList;
import java.util.List;

public class FocusMsg {
    private int len;

    public List<Ff> getInfo() {
        return info;
    }

    private List<Ff> info = new ArrayList<>();

    public int getLen() {
        return len;
    }
}

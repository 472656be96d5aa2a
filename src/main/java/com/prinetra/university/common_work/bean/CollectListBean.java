/*
 * Generic page holder pairing a length count with a list of items of type T.
 */
package com.prinetra.university.common_work.bean;

import java.util.ArrayList;
import java.util.List;

public class CollectListBean<T> {

    private int len;
    /**
     * Starts as an empty ArrayList, so getInfo returns a non-null list unless the field is
     * replaced.
     */
    private List<T> info = new ArrayList<>();

    public List<T> getInfo() {
        return info;
    }

    public int getLen() {
        return len;
    }
}

/*
 * Generic wrapper holding an info list that starts empty, an int len and a year string.
 */
package com.prinetra.university.common_work.bean;

import java.util.ArrayList;
import java.util.List;

public class InfoWithLenBean<T> {
    private List<T> info = new ArrayList<>();
    private int len;
    private String year;

    public List<T> getInfo() {
        return info;
    }

    public int getLen() {
        return len;
    }
}

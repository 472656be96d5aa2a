/*
 * Holds an image count as text and a list of image strings; info starts as an empty list, not
 * null.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class ImgListBean {
    private String count;
    private List<String> info = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public List<String> getInfo() {
        return info;
    }
}

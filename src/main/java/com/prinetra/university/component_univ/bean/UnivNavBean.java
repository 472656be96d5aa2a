/*
 * Pairs type_name with a list of strings. The list starts empty and has no setter, so callers
 * extend it through getNav_data.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

public class UnivNavBean {

    private String type_name;
    private List<String> nav_data=new ArrayList<>();

    public List<String> getNav_data() {
        return nav_data;
    }

    public String getType_name() {
        return type_name;
    }

}

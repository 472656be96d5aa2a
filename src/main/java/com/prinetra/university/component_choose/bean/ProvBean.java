package com.prinetra.university.component_choose.bean;

import java.util.List;
import java.util.Map;

/**
 * The exam areas that have the new subject rules (area id to name, in the server's order) and
 * the years any of them has published subject requirements for.
 */
public class ProvBean {
    private Map<String, String> pro;
    private List<String> year;

    public Map<String, String> getPro() {
        return pro;
    }

    public List<String> getYear() {
        return year;
    }
}

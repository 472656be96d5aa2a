/*
 * Extends FormInfoBean, adding a batch list and is_possible_change, mypici, url and year strings,
 * all read through getters.
 */
package com.prinetra.university.component_form.bean;

import java.util.List;

public class FormDetailBean extends FormInfoBean {

    /**
     * No setter or constructor writes these fields, so they stay null unless filled by reflection.
     */
    private List<String> batch;
    private String is_possible_change;
    private String mypici;
    private String url;
    private String year;


    public List<String> getBatch() {
        return batch;
    }

    public String getIs_possible_change() {
        return is_possible_change;
    }

    public String getMypici() {
        return mypici;
    }

    public String getUrl() {
        return url;
    }

    public String getYear() {
        return year;
    }
}

/*
 * Serializable base holding a Univ list and a string-keyed map of Major vectors, read through
 * getters; FormDetailBean extends it.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FormInfoBean implements Serializable{



    /**
     * Fields are private with no setters, so subclasses reach them through getInfo and getMajor.
     */
    private Map<String, Vector<Major>> major;
    private List<Univ> info;

    public List<Univ> getInfo() {
        return info;
    }

    public Map<String, Vector<Major>> getMajor() {
        return major;
    }
}

/*
 * A serializable holder with a Univ list, a map from string keys to Univ, a map from string keys
 * to Vectors of Major, and warning, pici, mypici and year strings, all read through getters.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FormInfo implements Serializable{


    /**
     * No setter or constructor assigns any field, so each stays null unless set by reflection.
     */
    private List<Univ> info;
    private Map<String, Univ> score;
    /**
     * Vector rather than List, so code reading this map receives the synchronized Vector type.
     */
    private Map<String,Vector<Major>> major;
    private String warning;
    private String pici;
    private String mypici;
    private String year;

    public String getPici() {
        return pici;
    }

    public List<Univ> getInfo() {
        return info;
    }

    public Map<String,Vector<Major>> getMajor() {
        return major;
    }

    public String getWarning() {
        return warning;
    }

    public Map<String, Univ> getScore() {
        return score;
    }

    public String getMypici() {
        return mypici;
    }

    public String getYear() {
        return year;
    }
}

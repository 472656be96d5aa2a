/*
 * Getter-only holder for a Univ record, a list of paiming strings and a list of Major rows. Both
 * lists start empty, so their getters return empty lists unless the lists are replaced.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

public class ProbGdBean {
    private Univ college_info;
    private List<String> paiming = new ArrayList<>();
    private List<Major> info = new ArrayList<>();

    public Univ getCollege_info() {
        return college_info;
    }

    public List<String> getPaiming() {
        return paiming;
    }

    public List<Major> getInfo() {
        return info;
    }

}

package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

public class ProbSearchCollegeBean {
    private String count;
    private List<Univ> info = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public List<Univ> getInfo() {
        return info;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setInfo(List<Univ> info) {
        this.info = info;
    }

}

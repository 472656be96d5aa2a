package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

/**
 * A saved form's universities, each with its majors (FormApi.getKqFormDetail / getKqFormInfo /
 * getKqFormSummary), and the url of its exported picture.
 */
public class CommenKqFormDetail {
    private String url;
    private List<Univ> info;

    public String getUrl() {
        return url;
    }

    public List<Univ> getInfo() {
        return info;
    }
}

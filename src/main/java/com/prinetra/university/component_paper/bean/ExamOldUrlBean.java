/*
 * Carries one string, data, exposed read-only, since the class has no setter.
 */
package com.prinetra.university.component_paper.bean;

import java.io.Serializable;

public class ExamOldUrlBean implements Serializable{

    private String data;

    public String getData() {
        return data;
    }

}

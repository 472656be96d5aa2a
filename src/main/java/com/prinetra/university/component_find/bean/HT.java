/*
 * Serializable holder of a single tjimg string. It has only a getter, so the value comes from
 * direct field writes.
 */
package com.prinetra.university.component_find.bean;

import java.io.Serializable;

public class HT implements Serializable {
    private static final long serialVersionUID = 1L;
    private String tjimg;

    public String getTjimg() {
        return tjimg;
    }

}

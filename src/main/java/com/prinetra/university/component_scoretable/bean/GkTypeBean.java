/*
 * Holds a single string, gk_type, exposed only through a getter.
 */
package com.prinetra.university.component_scoretable.bean;

public class GkTypeBean {
    private String gk_type;

    public String getGk_type() {
        return gk_type;
    }
}

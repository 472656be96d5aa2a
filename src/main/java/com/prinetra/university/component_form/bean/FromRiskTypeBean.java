/*
 * Stores a gl_type with its count and ratio, all as strings, built empty or from all three values.
 */
package com.prinetra.university.component_form.bean;

public class FromRiskTypeBean {
    private String gl_type;
    /**
     * count and ratio are text, so numeric use needs parsing and null handling by the caller.
     */
    private String count;
    private String ratio;

    public FromRiskTypeBean() {
    }

    public String getCount() {
        return count;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getRatio() {
        return ratio;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGl_type(String gl_type) {
        this.gl_type = gl_type;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * Argument order is gl_type, count, ratio, the same as the field order.
     */
    public FromRiskTypeBean(String gl_type, String count, String ratio) {
        this.gl_type = gl_type;
        this.count = count;
        this.ratio = ratio;
    }
}

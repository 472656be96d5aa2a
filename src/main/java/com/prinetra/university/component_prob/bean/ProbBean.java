/*
 * Getter-only holder for the explain, result and type strings; nothing in the class sets them, so
 * they stay null until filled reflectively.
 */
package com.prinetra.university.component_prob.bean;

public class ProbBean {

    /**
     * explain :
     * result : 1 ,2, 3
     * type : 0
     */

    private String explain;
    private String result;
    private String type;

    public String getExplain() {
        return explain;
    }

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

}

/*
 * Holds one named check outcome: a result string, an optional tip and a pass flag, set through one
 * of three constructors.
 */
package com.prinetra.university.component_form.bean;

public class FormCheckResultBean {
    private String name;
    private String result;
    private String tip;
    /**
     * Defaults to false under the two- and three-argument constructors; the four-argument
     * constructor and setPass set it.
     */
    private boolean isPass;

    /**
     * Leaves tip null and isPass false.
     */
    public FormCheckResultBean(String name, String result) {
        this.name = name;
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
    public String getTip() {
        return tip;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public FormCheckResultBean(String name, String result, String tip) {
        this.name = name;
        this.result = result;
        this.tip = tip;
    }

    public FormCheckResultBean(String name, String result, String tip,boolean isPass) {
        this.name = name;
        this.result = result;
        this.tip = tip;
        this.isPass = isPass;
    }
}

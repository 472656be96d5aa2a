/*
 * Carries a college's cid and college_name, plus an optional type_id, built through one of two
 * constructors and read back through getters.
 */
package com.prinetra.university.component_form.bean;

public class FormAddUnivBean {


    private String cid;
    private String college_name;
    private String type_id;
    /**
     * This form leaves type_id null.
     */
    public FormAddUnivBean(String cid, String college_name) {
        this.cid = cid;
        this.college_name = college_name;
    }

    public String getCid() {
        return cid;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    /**
     * Here type_id sits between cid and college_name, unlike the two-argument form where the name
     * comes second, so the argument order matters.
     */
    public FormAddUnivBean(String cid, String type_id, String college_name) {
        this.cid = cid;
        this.type_id = type_id;
        this.college_name = college_name;
    }
}

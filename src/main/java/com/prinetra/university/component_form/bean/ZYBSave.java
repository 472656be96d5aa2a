package com.prinetra.university.component_form.bean;

/**
 * What FormApi2.saveZyb answers: the id of the form it saved.
 */
public class ZYBSave {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

package com.prinetra.university.component_form.bean;

/**
 * The id of a form that the server saved, submitted or updated (extraData of the risk and rank
 * form calls in FormApi).
 */
public class FormID {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

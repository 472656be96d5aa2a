package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * The answer to a changed major of a form: the id of the stored entry.
 */
public class FormChangeMajorHttpBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

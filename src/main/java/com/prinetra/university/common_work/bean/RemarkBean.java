package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A remark text that the server gives for a form.
 */
public class RemarkBean implements Serializable {
    private String remark;

    public String getRemark() {
        return remark;
    }
}

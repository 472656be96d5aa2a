package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A reason that a report (inform) of a post can give; selected marks the one picked.
 */
public class FindCreateInformReasonBean implements Serializable {
    private String reasonId;
    private String reasonName;
    private boolean selected;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
